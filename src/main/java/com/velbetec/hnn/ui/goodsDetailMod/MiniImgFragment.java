/*
 * Lists the mini images for one goods item in a paged RecyclerView and lets the user make, save or
 * publish them. setData must supply the GoodsDetail before process runs, or nothing loads.
 * getMiniLib fetches a page and, on page 1, builds or replaces the adapter; later pages are
 * appended to it. A scroll listener asks for the next page once the trailing LoadMoreItem row is
 * fully visible. Save and publish requests arrive as MiniImageEvent on the bus, and a
 * MiniImgReceiver is registered for two service actions, both only between onResume and onPause.
 */
package com.velbetec.hnn.ui.goodsDetailMod;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import butterknife.Bind;

import com.frame.core.adapter.BaseRvAdapter;
import com.frame.core.adapter.LoadMoreItem;
import com.frame.core.interf.AdapterItem;
import com.frame.core.util.BusProvider;
import com.frame.core.util.PageUtil;
import com.frame.core.util.PixelUtil;
import com.frame.core.util.ToastUtil;
import com.frame.core.widget.DividerItemDecoration;
import com.velbetec.data.entity.CommHeaderMapObserver;
import com.velbetec.data.entity.CommJsonObserver;
import com.velbetec.data.model.goods.GoodsDetail;
import com.velbetec.data.model.tools.MiniImgBean;
import com.velbetec.data.net.NetworkConsumer;
import com.velbetec.data.share.UserTabShare;
import com.velbetec.hnn.R;
import com.velbetec.hnn.core.IBaseFragment;
import com.velbetec.hnn.receiver.MiniImgReceiver;
import com.velbetec.hnn.service.ManageDataService;
import com.velbetec.hnn.ui.adapter.item.MiniImgFragmentItem;
import com.velbetec.hnn.ui.loginAndRegMod.LoginNewActivity;
import com.velbetec.hnn.util.otto.MiniImageEvent;
import com.velbetec.hnn.widget.ScrollViewContainer;
import com.squareup.otto.Subscribe;

import java.util.List;

public class MiniImgFragment extends IBaseFragment {

    @Bind(R.id.btn_makeMini)
    Button btn_makeMini;
    @Bind(R.id.rv_mini)
    RecyclerView rvMini;

    /**
     * Created on the first non-empty first page and reset to null in onDestroyView, so a recreated
     * view builds a fresh adapter for the new rvMini.
     */
    private BaseRvAdapter<MiniImgBean> adapter;
    private LinearLayoutManager manager;
    /**
     * Tracks the current page: indexPage returns to the first page and nextPage advances it.
     */
    private PageUtil page;
    /**
     * The footer row shared with the adapter. Its state flags decide whether another page may be
     * requested.
     */
    private LoadMoreItem item;

    /**
     * Null until setData is called. Loading and the make button both check it.
     */
    private GoodsDetail goods;
    public static final String TAG = "miniImgFragment";

    public static MiniImgFragment newInstance() {
        return new MiniImgFragment();
    }

    /**
     * A new receiver is created and registered on every onResume and unregistered in onPause.
     */
    private MiniImgReceiver receiver;

    @Override
    public void onResume() {
        super.onResume();
        // Bus events are delivered only while the fragment is resumed, because onPause
        // unregisters.
        BusProvider.getInstance().register(this);

        reggister();
    }

    @Override
    public void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);

        if (receiver != null) {
            if (getActivity() != null) {
                getActivity().unregisterReceiver(receiver);
            }
        }
    }

    @Override
    protected void init() {
        super.init();

        page = new PageUtil();
        item = new LoadMoreItem();
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);

        // The dialog is shown only when goods is set, since getMiniLib does nothing without goods
        // and nothing else would dismiss it.
        if (goods != null) {
            get().showLoadingDialog();
        }
        // Loading always restarts from the first page here, so getMiniLib takes its page-1 branch.
        page.indexPage();
        getMiniLib();
    }

    public void setData(GoodsDetail goods) {
        this.goods = goods;
    }


    @Subscribe
    public void Eventhandle(MiniImageEvent event) {
        final int position = event.getPosition();

        // An empty uid means no logged-in user, so the login screen is opened. The return sits
        // inside the activity check, so with no activity the switch still runs.
        if (UserTabShare.getInstance().getUid().equals("")) {
            if (getActivity() != null) {
                getActivity().startActivity(new Intent(getActivity(), LoginNewActivity.class));
                return;
            }
        }

        // Only "save" and "publish" are handled; any other type falls through and does nothing.
        switch (event.getType()) {
            case "save":

                // The empty-list check is the only guard on position before it indexes the data.
                if (adapter.getData().size() == 0) {
                    return;
                }

                saveMiniImg(position);

                break;
            case "publish":
                if (adapter.getData().size() == 0) {
                    return;
                }
                get().showLoadingDialog();

                publishMiniImg(position);

                break;

        }
    }

    /**
     * 发布微图
     */

    private void publishMiniImg(int position) {
        // Hands the chosen bean to ManageDataService with the MINIIMG action, the same action the
        // registered receiver listens for. The loading dialog shown in Eventhandle is not
        // dismissed here.
        ManageDataService.startMiniAction(getContext(), adapter.getData().get(position), "com.velbetec.hnn.service.action.MINIIMG");
    }

    /**
     * Called from onResume; each call replaces the receiver field with a new instance.
     */
    private void reggister() {
        receiver = new MiniImgReceiver();

        IntentFilter filter = new IntentFilter();

        // The receiver listens for the publish action and the QZONE variant.
        filter.addAction("com.velbetec.hnn.service.action.MINIIMG");

        filter.addAction("com.velbetec.hnn.service.action.QZONE_MINIIMG");

        getActivity().registerReceiver(receiver, filter);

    }

    /**
     * 保存微图
     *
     * @param position 微图位置
     */
    private void saveMiniImg(final int position) {

        get().showLoadingDialog();

        // Adds the weitu with this id to the current user's uid. Both the success and the error
        // paths dismiss the loading dialog.
        MiniImgBean.addOtherWeitu(UserTabShare.getInstance().getUid(), adapter.getData().get(position).getWeituId(), new CommJsonObserver<MiniImgBean>(this) {
            @Override
            public void onSuccess(MiniImgBean s) {
                get().dismissLoadingDialog();

                ToastUtil.showShort(getContext(), "保存成功");
            }

            @Override
            public void onError(int code, String msg) {
                get().dismissLoadingDialog();

                ToastUtil.showShort(getContext(), msg);
            }
        }, new NetworkConsumer());
    }

    private void getMiniLib() {
        if (goods != null) {
            // The observer is also given page, alongside the goods id and page passed to the
            // request.
            MiniImgBean.getGoodsWeitus(goods.getGoodsId(), page, new CommHeaderMapObserver<List<MiniImgBean>>(this, page) {
                @Override
                public void onSuccess(List<MiniImgBean> s) {
                    get().dismissLoadingDialog();
                    // On page 1, a non-empty list enables loading more and either builds the
                    // adapter once or replaces its data; an empty list disables loading more and
                    // clears any existing adapter.
                    if (page.getIntCurrentPage() == 1) {
                        // 第一页数据
                        if (s.size() > 0) {
                            item.setIndexLoadMoreState(true);
                            if (adapter == null) {
                                adapter = new BaseRvAdapter<MiniImgBean>(s) {
                                    @Override
                                    public int getItemCount() {
                                        // One extra row past the data for the footer: 10 beans
                                        // give 11 rows, positions 0 to 9 are beans and 10 is the
                                        // footer.
                                        return super.getItemCount() + 1;
                                    }

                                    @Override
                                    public int getItemViewType(int position) {
                                        // The last row gets view type 1, which onCreateItem maps
                                        // to the shared footer.
                                        if (position == getItemCount() - 1) return 1;
                                        return super.getItemViewType(position);
                                    }

                                    @NonNull
                                    @Override
                                    public AdapterItem<MiniImgBean> onCreateItem(int type) {
                                        // Returns the same LoadMoreItem instance, so the state
                                        // flags set in getMiniLib drive the footer row.
                                        if (type == 1) return item;
                                        return new MiniImgFragmentItem();
                                    }
                                };
                                rvMini.setAdapter(adapter);
                            } else {
                                adapter.setData(s);
                            }

                        } else {
                            item.setIndexLoadMoreState(false);
                            if (adapter != null) {
                                adapter.itemsClear();
                            }
                        }

                    } else if (page.getIntCurrentPage() > 1) {

                        // Later pages append when data arrives; an empty page sets the footer
                        // state to stop further loading.
                        if (s.size() > 0) {
                            item.setLoadMoreState(true);
                            adapter.addAll(s);
                        } else {
                            item.setLoadMoreState(false);
                        }

                    }

                }

                @Override
                public void onError(int code, String msg) {
                    get().dismissLoadingDialog();
                    ToastUtil.showShort(getContext(), msg);
                }
            }, new NetworkConsumer());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 is the SelectMiniImgActivity started by the make button. On RESULT_OK the
        // list reloads from page 1 to show the new image.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1) {
                page.indexPage();
                getMiniLib();
            }

        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        adapter = null;
    }

    @Override
    public void initPageView() {
        manager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rvMini.setLayoutManager(manager);
        rvMini.addItemDecoration(new DividerItemDecoration(getContext(), 1, 1.0F, getResources().getColor(R.color.diver_color)));
        // The button is sized to half the screen width.
        btn_makeMini.getLayoutParams().width = PixelUtil.getScreenW() / 2;
    }

    @Override
    public void initPageViewListener() {
        /**
         * 去制作微图
         */
        btn_makeMini.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (UserTabShare.getInstance().getUid().equals("")) {
                    getActivity().startActivity(new Intent(getActivity(), LoginNewActivity.class));
                } else {

                    // A goods item needs a non-empty desc to make a mini image. The desc is sent
                    // as "imgurl" together with the title and goods id.
                    if (goods != null && !goods.getDesc().equals("")) {
                        Intent intent = new Intent(getContext(), SelectMiniImgActivity.class);
                        intent.putExtra("imgurl", goods.getDesc());
                        intent.putExtra("title", goods.getTitle());
                        intent.putExtra("goodsId", goods.getGoodsId());
                        startActivityForResult(intent, 1);
                    } else {
                        Toast.makeText(getActivity(), "该商品无法制作微图", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        rvMini.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Pull-down on the outer container is allowed only when the first row is
                    // visible and its top edge sits at 0, that is, the list is scrolled fully to
                    // the top.
                    ScrollViewContainer.canPullDown = manager.findFirstVisibleItemPosition() == 0 && manager.findViewByPosition(manager.findFirstVisibleItemPosition()).getTop() == 0;
                    int lastItem = manager.findLastCompletelyVisibleItemPosition();
                    // lastItem equal to the data size means the footer is fully visible. With 10
                    // beans the footer is at 10, so lastItem 10 requests the next page if the
                    // footer allows loading.
                    if (adapter != null && lastItem == adapter.getData().size() && item.isCanLoading()) {
                        page.nextPage();
                        getMiniLib();
                    }
                }
            }
        });

        rvMini.setOnTouchListener(new View.OnTouchListener() {
            // Raw Y of the last ACTION_DOWN, used to tell the direction of later moves.
            float y;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        ScrollViewContainer.canPullDown = false;
                        y = event.getRawY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        float moveY = event.getRawY();
                        // A downward drag (positive delta) allows pull-down only when the list is
                        // at its top; an upward drag always disables it.
                        if (moveY - y > 0) {
                            ScrollViewContainer.canPullDown = manager.findFirstVisibleItemPosition() == 0 && manager.findViewByPosition(manager.findFirstVisibleItemPosition()).getTop() == 0;
                        } else {
                            ScrollViewContainer.canPullDown = false;
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        break;
                }
                // Returning false leaves the touch to the RecyclerView, so scrolling still works.
                return false;
            }
        });

    }

    @Override
    protected int initPageLayoutId() {
        return R.layout.fragment_miniimg;
    }
}
