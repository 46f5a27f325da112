/*
 * Shows one MiniImgBean as a card with a title, a time, a price, a horizontal strip of images, two
 * share buttons and a delete button. onSetViews runs once to configure the strip and register this
 * object as the click listener for the three buttons. onUpdateViews stores the bean and refreshes
 * the text and images. onClick acts on that stored bean: the share buttons call a share helper,
 * post "SHARE" on the bus and start ManageDataService with the bean and an action string. Delete
 * posts the bean itself to the bus.
 */
package com.velbetec.hnn.ui.adapter.item;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Bind;

import com.frame.core.adapter.BaseRvAdapter;
import com.frame.core.interf.AdapterItem;
import com.frame.core.util.BusProvider;
import com.velbetec.data.model.tools.MiniImgBean;
import com.velbetec.hnn.R;
import com.velbetec.hnn.service.ManageDataService;
import com.velbetec.hnn.ui.adapter.decorator.SpacesItemDecoration;
import com.velbetec.hnn.util.BasicTools;
import com.velbetec.hnn.util.EventUtils;
import com.velbetec.hnn.util.RegularCheck;

public class MiniImgItem implements AdapterItem<MiniImgBean>,View.OnClickListener{

    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.price)
    TextView price;
    @Bind(R.id.time)
    TextView time;
    @Bind(R.id.qq_share)
    TextView qqShare;
    @Bind(R.id.weixin_friend_share)
    TextView weixinShare;
    @Bind(R.id.delete_btn)
    ImageButton del;
    /**
     * Holds the most recently bound item for onClick. A click before the first onUpdateViews would
     * pass null onward.
     */
    private MiniImgBean bean;

    View mView;
    @Override
    public int getLayoutResId() {
        return R.layout.mini_img_item_layout;
    }

    @Override
    public void initItemViews(View mView) {
        this.mView=mView;
    }

    @Override
    public void onSetViews() {
        // Horizontal, non-reversed layout, so the images scroll sideways in list order.
        recyclerView.setLayoutManager(new LinearLayoutManager( mView.getContext(),LinearLayoutManager.HORIZONTAL,
                false));
        // Added once here instead of in onUpdateViews, because each addItemDecoration call stacks
        // another decoration.
        recyclerView.addItemDecoration(new SpacesItemDecoration(9));
        qqShare.setOnClickListener(this);
        weixinShare.setOnClickListener(this);
        del.setOnClickListener(this);
    }

    @Override
    public void onUpdateViews(MiniImgBean o, int i) {
        bean=o;
        title.setText(o.getTitle());
        // A numeric addTime is treated as a timestamp and formatted. Any other string, such as an
        // already formatted date, is shown unchanged.
        String tyme = o.getAddTime();
        if (RegularCheck.isNumeric(tyme))
            tyme = BasicTools.getDateTimeStr(Long.valueOf(tyme).longValue());
        time.setText(tyme);
        // Prefixes the price with a full-width yen sign, for example "12.5" becomes "￥12.5".
        price.setText(String.format("￥%s", o.getPrice()));
        // A new adapter is created on each update. Each image cell uses the no-argument
        // MinImgItem, so no width is passed in.
        recyclerView.setAdapter(new BaseRvAdapter<MiniImgBean.MiniImg>(o.getImgUrl()) {
            @NonNull
            @Override
            public AdapterItem<MiniImgBean.MiniImg> onCreateItem(int viewType) {
                return new MinImgItem();
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Dispatches on the id of the clicked button. Each case maps to one of the three views
        // registered in onSetViews.
        switch (view.getId()){
            case R.id.qq_share:
                EventUtils.shareQzoneImage(mView.getContext());
                BusProvider.getInstance().post("SHARE");
                // Passes the application context and the action string that tells the service
                // which share target is meant.
                ManageDataService.startMiniAction(mView.getContext().getApplicationContext(), bean,
                        "com.velbetec.hnn.service.action.QZONE_MINIIMG");
                break;
            case R.id.weixin_friend_share:
                EventUtils.shareWxImage(mView.getContext());
                BusProvider.getInstance().post("SHARE");
                ManageDataService.startMiniAction(mView.getContext().getApplicationContext(), bean,
                        "com.velbetec.hnn.service.action.MINIIMG");
                break;
            case R.id.delete_btn:
                // Posts the bean object rather than a position, so subscribers receive the item
                // itself.
                BusProvider.getInstance().post(bean);
                break;
        }
    }
}
