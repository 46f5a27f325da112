/*
 * Shows the user's saved express records in a swipe-to-delete list, or an info panel when there
 * are none. The presenter pushes each loaded list into handleExpressList. Swiping a row and
 * tapping its delete item sends that record's id to the presenter. The presenter's
 * handleDelExpress callback then reloads the list and posts a bus event. Tapping a row opens the
 * tracking result screen for that record's number and company.
 */
package com.velbetec.hnn.ui.expressMod;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import androidx.annotation.NonNull;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuItem;
import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.frame.core.adapter.BaseLvAdapter;
import com.frame.core.interf.AdapterItem;
import com.frame.core.util.BusProvider;
import com.frame.core.util.PixelUtil;
import com.velbetec.data.model.tools.Express;
import com.velbetec.hnn.R;
import com.velbetec.hnn.core.PBaseFragment;
import com.velbetec.hnn.presenter.impl.ExpressRecordPresenter;
import com.velbetec.hnn.presenter.view.ExpressRecordView;
import com.velbetec.hnn.ui.adapter.item.ExpressItem;
import com.velbetec.hnn.widget.CustomSwipeListView;

import java.util.List;

public class ExpressRecordFragment extends PBaseFragment<ExpressRecordPresenter> implements ExpressRecordView, AdapterView.OnItemClickListener {
    public static final String TAG = "TeamInfoFragment";
    @Bind(R.id.express_list)CustomSwipeListView express_list;
    @Bind(R.id.ll_info)LinearLayout ll_info;
    /**
     * Stays null until the first list arrives, and the row and menu click handlers read records
     * from it by position.
     */
    private BaseLvAdapter<Express> adapter;

    public static ExpressRecordFragment getInstance() {
        return new ExpressRecordFragment();
    }




    @Override
    @NonNull
    protected ExpressRecordPresenter initPresenter() {
        return new ExpressRecordPresenter(this);
    }

    @Override
    protected int initPageLayoutId() {
        return R.layout.fragment_expressrecord;
    }

    @Override
    public void initView() {
        // Every row's swipe menu gets a single delete item, 60dp wide, on a red background.
        SwipeMenuCreator creator = new SwipeMenuCreator() {

            @SuppressLint("ResourceAsColor")
            @Override
            public void create(SwipeMenu menu) {
                // create "delete" item

                SwipeMenuItem deleteItem = new SwipeMenuItem(
                        getActivity());
                // set item background
                deleteItem.setBackground(new ColorDrawable(getResources().getColor(R.color.red_color)));
                // set item width
                deleteItem.setWidth(PixelUtil.dip2px(getActivity(),60));
                // set a icon
                deleteItem.setIcon(R.drawable.ic_delete);
                // add to menu
                menu.addMenuItem(deleteItem);
            }
        };
        express_list.setMenuCreator(creator);
    }

    @Override
    public void initListener() {
        express_list.setOnItemClickListener(this);
        express_list.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
                // The position only indexes the adapter's current data, and it is the record's own
                // id that goes to the presenter. Returning false lets the library close the menu
                // after the click.
                int index_s = adapter.getData().get(position).getId();
                presenter.delExpress(index_s);
                return false;
            }
        });

    }

    @Override
    public void handleExpressList(List<Express> expresses) {
        // An empty list hides the list view and shows ll_info instead. The list must not be null,
        // because size() is called on it first.
        if(expresses.size()==0){
            express_list.setVisibility(View.GONE);
            ll_info.setVisibility(View.VISIBLE);
        }else{
            express_list.setVisibility(View.VISIBLE);
            ll_info.setVisibility(View.GONE);
        }

        // The first delivery builds and attaches the adapter. Later deliveries swap data into the
        // same adapter, so the list view is never given a second adapter.
        if(adapter==null){
            adapter = new BaseLvAdapter<Express>(expresses) {
                @NonNull
                @Override
                public AdapterItem<Express> onCreateItem(int type) {
                    return new ExpressItem();
                }
            };
            express_list.setAdapter(adapter);
        }else{
            adapter.setData(expresses);
        }


    }


    @Override
    public void handleDelExpress() {
        // After a delete the whole list is fetched again rather than the row being removed
        // locally. The "getCount" string goes to every bus subscriber of String events.
        presenter.getExpressList();
        BusProvider.getInstance().post("getCount");
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The result screen takes the tracking number under "num" and the company spelling under
        // "com", the same keys the query fragment uses.
        Intent intent = new Intent(getActivity(), ExInquiryResultActivity.class);
        intent.putExtra("num",adapter.getData().get(position).getMailNo());
        intent.putExtra("com",adapter.getData().get(position).getExpSpellName());
        startActivity(intent);
        // 加入动画
        getActivity().overridePendingTransition(R.anim.in_from_right,
                R.anim.keep_visitity);
    }
}
