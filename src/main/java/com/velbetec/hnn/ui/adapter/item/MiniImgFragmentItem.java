/*
 * Fills one list row from a MiniImgBean: the user name, a formatted time, and its images split
 * across up to two grids. The host adapter must call initItemViews first to store the row view.
 * onSetViews then derives the grid cell width from that view's context, and onUpdateViews redraws
 * the row for each bound bean. When there are more than four images, the first four go in the top
 * grid and the rest go in a second grid that stays hidden until the toggle button is tapped. The
 * save and publish buttons post a MiniImageEvent on the bus carrying the row position.
 */
package com.velbetec.hnn.ui.adapter.item;

import androidx.annotation.NonNull;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Bind;

import com.frame.core.adapter.BaseLvAdapter;
import com.frame.core.interf.AdapterItem;
import com.frame.core.util.BusProvider;
import com.frame.core.util.PixelUtil;
import com.frame.core.widget.CustomGridView;
import com.velbetec.data.model.tools.MiniImgBean;
import com.velbetec.hnn.R;
import com.velbetec.hnn.util.BasicTools;
import com.velbetec.hnn.util.EventUtils;
import com.velbetec.hnn.util.otto.MiniImageEvent;

import java.util.ArrayList;
import java.util.List;

public class MiniImgFragmentItem implements AdapterItem<MiniImgBean> {
    @Bind(R.id.tv_user)
    TextView tv_user;
    @Bind(R.id.tv_time)
    TextView tv_time;
    @Bind(R.id.gridview)
    CustomGridView gridView;
    @Bind(R.id.tv_save)
    TextView tv_save;
    @Bind(R.id.tv_publish)
    TextView tv_publish;
    @Bind(R.id.gridView)
    CustomGridView gridView1;
    @Bind(R.id.btn_span)
    ImageButton btnSpan;

    /**
     * Set by initItemViews. onSetViews and the publish click read its context, so it must be
     * assigned before either runs.
     */
    View mView;
    /**
     * Shared cell width for every MinImgItem in both grids. It is computed once in onSetViews and
     * reused on each update.
     */
    private int itemWidth;

    @Override
    public int getLayoutResId() {
        return R.layout.lv_fragment_miniimg_item;
    }

    @Override
    public void initItemViews(View mView) {
        this.mView = mView;
    }

    @Override
    public void onSetViews() {
        // Four cells share the screen width minus 45dp. For example, a 1080 px screen at density 3
        // gives (1080 - 135) / 4 = 236 px after integer division.
        itemWidth = (PixelUtil.getScreenW() - PixelUtil.dip2px(mView.getContext(), 45.0F)) / 4;
    }


    @Override
    public void onUpdateViews(MiniImgBean o, final int i) {
        // getImgUrl must return a non-null list, because size() is called on it right away.
        List<MiniImgBean.MiniImg> list=o.getImgUrl();
        // Exactly four images take the single-grid branch. With six images, indices 0 to 3 go to
        // list_one and indices 4 and 5 go to list_two.
        if (list.size()>4){
            List<MiniImgBean.MiniImg> list_one=new ArrayList<>();
            List<MiniImgBean.MiniImg> list_two=new ArrayList<>();
            for (int j=0;j<4;j++){
                list_one.add(list.get(j));
            }
            for (int j=4;j<list.size();j++){
                list_two.add(list.get(j));
            }
            gridView.setAdapter(new BaseLvAdapter<MiniImgBean.MiniImg>(list_one) {
                @NonNull
                @Override
                public AdapterItem<MiniImgBean.MiniImg> onCreateItem(int viewType) {
                    return new MinImgItem(itemWidth);
                }
            });
            gridView1.setAdapter(new BaseLvAdapter<MiniImgBean.MiniImg>(list_two) {
                @NonNull
                @Override
                public AdapterItem<MiniImgBean.MiniImg> onCreateItem(int viewType) {
                    return new MinImgItem(itemWidth);
                }
            });
            // Every bind resets the toggle to collapsed: a null tag, the hidden second grid and
            // the down arrow. This applies whatever state an earlier toggle left behind.
            btnSpan.setVisibility(View.VISIBLE);
            btnSpan.setTag(null);
            gridView1.setVisibility(View.GONE);
            btnSpan.setImageResource(R.drawable.ic_down_gray);
            btnSpan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // view is btnSpan itself, so its tag flips between null (collapsed) and true
                    // (expanded). The two lines below then derive the grid visibility and arrow
                    // icon from that tag.
                    btnSpan.setTag(null==view.getTag()?true:null);
                    gridView1.setVisibility(null != btnSpan.getTag() ? View.VISIBLE : View.GONE);
                    btnSpan.setImageResource(null != btnSpan.getTag() ? R.drawable.ic_up_gray : R.drawable.ic_down_gray);
                }
            });

        }else {
            // Hides the toggle and the second grid even when an earlier update with more than four
            // images had shown them.
            btnSpan.setVisibility(View.GONE);
            gridView1.setVisibility(View.GONE);
            gridView.setAdapter(new BaseLvAdapter<MiniImgBean.MiniImg>(list) {
                @NonNull
                @Override
                public AdapterItem<MiniImgBean.MiniImg> onCreateItem(int viewType) {
                    return new MinImgItem(itemWidth);
                }
            });
        }
        tv_user.setText(o.getRealName());
        // addTime must be a numeric string, because Long.valueOf throws NumberFormatException
        // otherwise.
        String time = BasicTools.getDateTimeStr(Long.valueOf(o.getAddTime()));
        tv_time.setText(time);
        // Both listeners capture i from this bind and post it with an empty string. The action
        // name, "publish" or "save", lets the subscriber tell them apart; publish also calls
        // EventUtils.shareWxImage first.
        tv_publish.setOnClickListener(view -> {
                    EventUtils.shareWxImage(mView.getContext());
                    BusProvider.getInstance().post(new MiniImageEvent("", i, "publish"));
                }
        );
        tv_save.setOnClickListener(view -> {
                    BusProvider.getInstance().post(new MiniImageEvent("", i, "save"));
                }
        );
    }

}
