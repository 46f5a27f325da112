/*
 * Renders one home-list header row from a list of strings stored under key 15 of a SparseArray
 * model. getLayoutResId names the layout, initItemViews keeps its root, and onUpdateViews fills
 * the views bound by the matching ViewBinder. The first string picks one of four layouts: a text
 * title, an icon plus title, a background image, or a thin spacer.
 */
package com.velbetec.hnn.ui.mainMod;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.frame.core.interf.AdapterItem;
import com.frame.core.util.PixelUtil;
import com.velbetec.hnn.R;
import com.velbetec.hnn.util.DisplayImageOptionsUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.List;

class HomeHeaderItem implements AdapterItem<SparseArray<List<String>>> {
    @Bind(R.id.rlt_root)
    RelativeLayout rlt_root;
    @Bind(R.id.tv_header)
    TextView tv_header;
    @Bind(R.id.iv_header)
    ImageView iv_header;
    @Bind(R.id.ll_header)
    LinearLayout ll_header;
    @Bind(R.id.iv_background)
    ImageView iv_background;

    private ImageLoader imageLoader = ImageLoader.getInstance();
    /**
     * Root view kept by initItemViews; setHeaderHeight takes its Context from it, so it must be
     * set before a type "4" update.
     */
    View view;
    @Override
    public void onSetViews() {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.home_ex_header_layout;
    }

    @Override
    public void initItemViews(View view) {
        this.view = view;
    }

    @Override
    public void onUpdateViews(SparseArray<List<String>> model, int position) {
        // The cases read the list as 0 for the type, 1 for the icon URL, 2 for the title text and
        // 3 for the background URL; a missing key leaves the views as they were.
        List<String> values = model.get(15);
        if (values != null){
            String type = values.get(0);
            switch (type){
                case "1":
                    // Types 1 to 3 use one eighteenth of the screen height with integer division,
                    // e.g. 1920 px gives 106 px.
                    rlt_root.getLayoutParams().height = PixelUtil.getScreenH()/18;
                    ll_header.setVisibility(View.VISIBLE);
                    iv_header.setVisibility(View.GONE);
                    tv_header.setText(values.get(2));
                    // Clears a background a previous type "3" update may have set on this view.
                    iv_background.setImageDrawable(null);
                    break;
                case "2":
                    rlt_root.getLayoutParams().height = PixelUtil.getScreenH()/18;
                    ll_header.setVisibility(View.VISIBLE);
                    iv_header.setVisibility(View.VISIBLE);
                    tv_header.setText(values.get(2));
                    iv_background.setImageDrawable(null);
                    if(!values.get(1).equals("")){
                        imageLoader.displayImage(values.get(1), iv_header,DisplayImageOptionsUtils.getInstance().showHomeOptions(), new SimpleImageLoadingListener() {
                            @Override
                            public void onLoadingStarted(String imageUri, View view) {
                                // Clearing the drawable at load start keeps an earlier icon from
                                // showing while the new one loads.
                                super.onLoadingStarted(imageUri, view);
                                ((ImageView)view).setImageDrawable(null);
                            }
                        });
                    }
                    break;
                case "3":
                    rlt_root.getLayoutParams().height = PixelUtil.getScreenH()/18;
                    ll_header.setVisibility(View.GONE);
                    iv_header.setVisibility(View.GONE);
                    if(!values.get(3).equals("")){
                        imageLoader.displayImage(values.get(3), iv_background,DisplayImageOptionsUtils.getInstance().showHomeOptions());
                    }
                    break;
                case "4":
                    // Type 4 is a fixed 10 dp spacer rather than a fraction of the screen.
                    setHeaderHeight(10);
                    ll_header.setVisibility(View.GONE);
                    iv_header.setVisibility(View.GONE);
                    iv_background.setImageDrawable(null);
                    break;
                default:
                    break;
            }
        }
    }
    /**
     * Converts the height from dp to pixels with the density of the stored root view's Context, so
     * initItemViews must already have run.
     */
    public void setHeaderHeight(int height){
        rlt_root.getLayoutParams().height = PixelUtil.dip2px(view.getContext(), height);
    }
}
