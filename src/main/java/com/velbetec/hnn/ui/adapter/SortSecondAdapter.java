/*
 * Builds one row per subcategory, each holding a title and a grid of its child categories. The
 * grid's layout depends on largeCategoryId: when it is empty the grid uses two columns with
 * FeaturedCateItem cells, otherwise three columns with SortThirdAdapter. Tapping a grid cell opens
 * MainStyleListActivity with a GoodsParams carrying that cell's category id. setLargeCategoryId
 * changes the mode for rows bound after the call.
 */
package com.velbetec.hnn.ui.adapter;

import android.content.Context;
import android.content.Intent;
import androidx.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.frame.core.adapter.BaseLvAdapter;
import com.frame.core.interf.AdapterItem;
import com.frame.core.util.StringUtils;
import com.velbetec.data.entity.GoodsParams;
import com.velbetec.data.model.goods.GoodsCategoryBean;
import com.velbetec.data.model.goods.PCategory;
import com.velbetec.hnn.R;
import com.velbetec.hnn.ui.goodsMod.FeaturedCateItem;
import com.velbetec.hnn.ui.goodsMod.MainStyleListActivity;

import java.util.List;

public class SortSecondAdapter extends BaseAdapter {
    private Context context;
    private List<PCategory.SubCategory> list;
    /**
     * Null or empty selects the two-column layout in getView; any other value selects three
     * columns.
     */
    private String largeCategoryId;

    public void setLargeCategoryId(String largeCategoryId) {
        this.largeCategoryId = largeCategoryId;
    }

    public SortSecondAdapter(Context context, List<PCategory.SubCategory> list, String largeCategoryId) {
        this.context = context;
        this.list = list;
        this.largeCategoryId = largeCategoryId;
    }

    @Override
    public int getCount() {
        return list != null ? list.size() : 0;
    }

    @Override
    public Object getItem(int arg0) {
        return list.get(arg0);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.lv_gv_item, null);
            holder = new ViewHolder();
            holder.gv_sort = convertView.findViewById(R.id.gv_sort);
            holder.tv_son = (TextView) convertView.findViewById(R.id.tv_son);
            holder.ll = (LinearLayout) convertView.findViewById(R.id.ll);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        String name = list.get(position).getName();

        // A subcategory with an empty name has its title container hidden, while its grid is still
        // filled below.
        if (!StringUtils.isEmpty(name)) {
            holder.ll.setVisibility(View.VISIBLE);
        } else {
            holder.ll.setVisibility(View.GONE);
        }
        boolean useOld = StringUtils.isEmpty(largeCategoryId);
        holder.gv_sort.setNumColumns(useOld ? 2 : 3);
        holder.tv_son.setText(name);

        if (useOld) {
            // A new adapter is built on every bind, so a recycled row's grid always shows the
            // current subcategory's children rather than those of the row it held before.
            holder.gv_sort.setAdapter(new BaseLvAdapter<GoodsCategoryBean>(list.get(position).getCategory()) {
                @NonNull
                @Override
                public AdapterItem<GoodsCategoryBean> onCreateItem(int viewType) {
                    return new FeaturedCateItem();
                }
            });
        } else {
            holder.gv_sort.setAdapter(new SortThirdAdapter(context, list.get(position).getCategory()));
        }

        //点击分类跳转
        holder.gv_sort.setOnItemClickListener((adapterView, view, position1, id) -> {
            Intent intent = new Intent(context, MainStyleListActivity.class);
            GoodsParams goodsParams = new GoodsParams();
            goodsParams.setCategoryId(list.get(position).getCategory().get(position1).getCategoryId());
            intent.putExtra("goodsParams",goodsParams);
            context.startActivity(intent);
        });

        return convertView;
    }

    class ViewHolder {
        private GridView gv_sort;
        private TextView tv_son;
        private LinearLayout ll = null;
    }
}
