/*
 * Shows a horizontal strip of advert images that keeps cycling. A Timer fires every 2000 ms and
 * posts message 1 to a Handler, which moves the first adapter item to the end, so the strip shifts
 * by one item per tick. When a user scroll comes to rest, every item already scrolled past the
 * left edge is moved to the end in the same order. This keeps the list a rotation of the original.
 * The timer is cancelled when the RecyclerView leaves the window and recreated when it returns,
 * but only if an adapter exists.
 */
package com.velbetec.hnn.ui.mainMod;

import android.os.Handler;
import android.os.Message;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.frame.core.adapter.BaseRvAdapter;
import com.frame.core.interf.AdapterItem;
import com.frame.core.util.PixelUtil;
import com.velbetec.data.model.advertisement.Advert;
import com.velbetec.hnn.R;
import com.velbetec.hnn.ui.adapter.decorator.SpacesItemDecoration;
import com.velbetec.hnn.ui.adapter.item.GoodsImageItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

class HomeFeatureItem2 implements AdapterItem<SparseArray<List<Advert>>> {

    /**
     * RecyclerView
     */
    private RecyclerView recyclerView;
    private LinearLayoutManager manager;
    private List<Advert> list;
    private BaseRvAdapter<Advert> adapter;
    /**
     * Non-null only while ticks are scheduled. The detach listener sets it to null, which tells
     * the attach listener to start a new one.
     */
    private Timer timer;

    /**
     * 定时器 监听事件：把第一项移到末尾，实现循环滚动
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Ticks are ignored until the adapter holds data. For example, with items A B C one
            // tick leaves B C A.
            if (msg.what == 1 && adapter.getData() != null && !adapter.getData().isEmpty()) {
                Advert advert = adapter.getData().get(0);
                adapter.addItem(advert);
                adapter.removeItem(0);
            }
            super.handleMessage(msg);
        }
    };

    /**
     * The Timer thread only posts a message; the list itself is changed in handleMessage, on the
     * thread whose looper the Handler was created with.
     */
    private TimerTask task = new TimerTask() {
        @Override
        public void run() {
            // 需要做的事:发送消息
            handler.sendEmptyMessage(1);
        }
    };


    @Override
    public int getLayoutResId() {
        return R.layout.home_feature2;
    }

    @Override
    public void initItemViews(View itemView) {

        recyclerView = (RecyclerView) itemView.findViewById(R.id.recyclerView);
        ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
        // The strip height is set to 112 dp, converted to pixels through PixelUtil.dip2px.
        layoutParams.height = PixelUtil.dip2px(itemView.getContext(), 112.0F);

        manager = new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(manager);
        recyclerView.setItemViewCacheSize(10);
        recyclerView.addItemDecoration(new SpacesItemDecoration(5));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    public void onSetViews() {
        recyclerView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // Ticks restart only when data was already bound and no timer is running, so
                // reattaching never stacks two timers.
                if (adapter != null && timer == null) {
                    restartTimer();
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                if (timer != null) {
                    timer.cancel();
                    timer = null;
                }
                // Ticks already posted are dropped, so none rotate the list while the view is
                // detached.
                handler.removeMessages(1);
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

                if (newState == RecyclerView.SCROLL_STATE_IDLE) {  //静止的状态
                    int firstVisibleItemPosition = manager.findFirstVisibleItemPosition();

                    // 把已滚出左侧的项移到末尾
                    if (firstVisibleItemPosition > 0) {  //第一个可见的ITEM
                        // With items A B C D E and first visible position 2, A and B are appended
                        // and then removed. This gives C D E A B, and the visible item becomes
                        // position 0.
                        List<Advert> list = new ArrayList<>();
                        for (int i = 0; i < firstVisibleItemPosition; i++) {
                            list.add(adapter.getData().get(i));
                        }
                        adapter.addAll(list);
                        adapter.removeSubList(0, firstVisibleItemPosition);
                    }
                }
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    @Override
    public void onUpdateViews(SparseArray<List<Advert>> model, int position) {
        list = model.get(HomeData.HOME_EX_GOODS);

        if (adapter == null) {
            adapter = new BaseRvAdapter<Advert>(list) {

                @NonNull
                @Override
                public AdapterItem<Advert> onCreateItem(int viewType) {
                    return new GoodsImageItem();
                }
            };
            recyclerView.setAdapter(adapter);

            // The timer is started here only when the adapter is first created, so later updates add no
            // timers. It ticks at once, then every 2000 ms.
            timer = new Timer();
            timer.schedule(task, 0L, 2000L);
        } else {
            // Later updates replace the data in place and leave the running timer as it is.
            adapter.setData(list);
        }

    }

    private void restartTimer() {
        // A fresh TimerTask is needed because Timer.schedule rejects a task that was already
        // scheduled, even on a timer since cancelled.
        task = new TimerTask() {
            @Override
            public void run() {
                handler.sendEmptyMessage(1);
            }
        };
        timer = new Timer();
        timer.schedule(task, 0L, 2000L);
    }
}
