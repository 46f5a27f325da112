/*
 * Shows one goods item's picture, title, price and spec groups in a bottom sheet that the user
 * closes with a confirm button. Callers build it with newInstance, which puts the goods entity
 * into the fragment arguments. onCreateDialog makes the dialog and onCreateView inflates the
 * layout. onViewCreated then runs initParam, initData and initViewObservable in that order,
 * because initData reads the entity that initParam restores. Each spec entry becomes one
 * non-scrolling list row: a label plus a flow layout of tag values built by a per-row tag adapter.
 */
package com.velbetec.hnn.ui.goods;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.vellavio.gt.R;
import com.velbetec.hnn.databinding.DialogBottomSheetSpecBinding;
import com.velbetec.hnn.http.entity.GoodsEntity;
import com.velbetec.hnn.http.entity.SkuStockseMapList;
import com.velbetec.hnn.listener.OnBaseListener;
import com.velbetec.hnn.utils.MoneyUtils;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.DividerItemDecoration;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.flowlayout.BaseTagAdapter;
import com.xuexiang.xui.widget.flowlayout.FlowTagLayout;
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xutil.common.StringUtils;

import java.util.List;

public class SpecBottomSheetDialog extends BottomSheetDialogFragment implements OnBaseListener {

    private static final String TAG = "SpecBottomSheetDialog";
    /**
     * Argument key shared by newInstance, which writes the goods entity, and initParam, which
     * reads it back.
     */
    private static final String KEY_GOODS_DETAILS_INFO = "key_goods_details_info";
    /**
     * Stays null when no arguments were set; initData then leaves every view untouched.
     */
    private GoodsEntity mDetailsInfo;
    private BaseRecyclerAdapter          mSpecAdapter;
    /**
     * Valid only between onViewCreated and onDestroyView; it is cleared there so the destroyed
     * view is not kept alive.
     */
    private DialogBottomSheetSpecBinding binding;

    /**
     * The framework needs an empty public constructor to recreate the fragment; the goods entity
     * comes back through the arguments, not a constructor parameter.
     */
    public SpecBottomSheetDialog() {
    }


    /**
     * The entity goes into arguments rather than a field so it survives recreation, which is why
     * GoodsEntity must be Serializable for putSerializable to accept it.
     */
    public static SpecBottomSheetDialog newInstance(GoodsEntity goodsEntity) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_GOODS_DETAILS_INFO, goodsEntity);
        SpecBottomSheetDialog dialog = new SpecBottomSheetDialog();
        dialog.setArguments(bundle);
        return dialog;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The listener runs once the sheet has been laid out, so getHeight returns its real
        // height. Using that height as the peek height makes the collapsed state show the whole
        // sheet, and requestLayout on the coordinator's parent applies the new value.
        getDialog().setOnShowListener(dialog -> {
            FrameLayout bottomSheet = ((BottomSheetDialog) dialog).findViewById(R.id.design_bottom_sheet);
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bottomSheet.getParent();
            BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
            behavior.setPeekHeight(bottomSheet.getHeight());
            coordinatorLayout.getParent().requestLayout();
        });

        return inflater.inflate(com.velbetec.hnn.R.layout.dialog_bottom_sheet_spec, container, false);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Uses the library's bottom sheet theme; the dialog closes on back press or on a touch
        // outside it.
        Dialog dialog = new BottomSheetDialog(getContext(), com.xuexiang.xui.R.style.XUITheme_BottomSheetDialog);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Makes the bottom sheet container transparent through the library helper; this repeats on
        // every onStart.
        WidgetUtils.transparentBottomSheetDialogBackground((BottomSheetDialog) getDialog());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binds to the view already inflated in onCreateView instead of inflating a second copy.
        binding = DialogBottomSheetSpecBinding.bind(view);
        initParam();
        initData();
        initViewObservable();
    }


    @Override
    public void initParam() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Bundle.get returns Object, so the cast relies on the value stored by newInstance.
            mDetailsInfo = (GoodsEntity) arguments.get(KEY_GOODS_DETAILS_INFO);

        }
    }

    @Override
    public void initData() {

        if (mDetailsInfo != null) {

            String bannerUrl = mDetailsInfo.getPicUrl();
            // An empty or null picture URL skips the load, leaving the image view as the layout
            // defines it.
            if (!StringUtils.isEmpty(bannerUrl)) {
                ImageLoader.get().loadImage(binding.goodsImage, bannerUrl);
            }

            // The view named kucunNumber receives the goods title.
            binding.kucunNumber.setText(mDetailsInfo.getTitle());
            binding.dialogPrice.setText(MoneyUtils.transPrice(mDetailsInfo.getPrice()));


            // Rows come straight from the entity's SKU list. The layout manager cannot scroll
            // vertically, so the list does not scroll on its own inside the sheet.
            mSpecAdapter = getSpecAdapter(mDetailsInfo.getSkuStockseMapList());
            binding.rvSpec.setLayoutManager(getLayoutManager(getContext()));
            binding.rvSpec.addItemDecoration(new DividerItemDecoration(getContext(), 1, 0, 0));
            binding.rvSpec.setItemAnimator(new DefaultItemAnimator());
            binding.rvSpec.setAdapter(mSpecAdapter);
        }
    }

    @Override
    public void initViewObservable() {
        // Confirm only closes the sheet; no tag selection is read or returned.
        binding.sureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    /**
     * Shows under the fixed TAG so the fragment manager can find it by that tag.
     */
    public void show(@NonNull FragmentManager fragmentManager) {
        super.show(fragmentManager, TAG);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }


    /**
     * 规格的项目
     *
     * @param specMenuList
     */
    private BaseRecyclerAdapter<SkuStockseMapList> getSpecAdapter(List<SkuStockseMapList> specMenuList) {
        // Builds one row per SkuStockseMapList entry, each with a name label and that entry's
        // values as tags.
        return new BaseRecyclerAdapter<SkuStockseMapList>(specMenuList) {

            @Override
            protected int getItemLayoutId(int viewType) {
                return com.velbetec.hnn.R.layout.fragment_dialog_spec_list;
            }

            @Override
            protected void bindData(@NonNull RecyclerViewHolder holder, int position, SkuStockseMapList item) {
                // Any name containing "颜色" is labelled "颜色" and every other name "尺码". For
                // example, "主颜色" gives "颜色" and "规格" gives "尺码".
                holder.text(com.velbetec.hnn.R.id.tv_spec_name, !item.getName().contains("颜色") ? "尺码" : "颜色");

                // A new tag adapter is created on each bind and set before addTags, so the added
                // values belong only to this item's adapter.
                BaseTagAdapter<String, TextView> tagAdapter = getTagAdapter(holder.getContext());
                FlowTagLayout flowTagLayout = (FlowTagLayout) holder.getView(com.velbetec.hnn.R.id.ftl_spec_tag);
                flowTagLayout.setTagCheckedMode(3);
                flowTagLayout.setAdapter(tagAdapter);
                flowTagLayout.addTags(item.getValue());
            }
        };
    }


    /**
     * Every tag gets the same gray text and gray rounded background, whatever its position or
     * value.
     */
    private BaseTagAdapter<String, TextView> getTagAdapter(Context context) {
        return new BaseTagAdapter<String, TextView>(context) {

            @Override
            protected int getLayoutId() {
                return com.velbetec.hnn.R.layout.item_color_size;
            }

            @Override
            protected TextView newViewHolder(View view) {
                return view.findViewById(com.velbetec.hnn.R.id.tv_tag);
            }

            @Override
            protected void convert(TextView viewHolder, String s, int position) {
                viewHolder.setTextColor(getColor(com.velbetec.hnn.R.color.black_666));
                viewHolder.setBackgroundResource(com.velbetec.hnn.R.drawable.shape_gray_10_corner);
                viewHolder.setText(s);
            }
        };
    }


    private RecyclerView.LayoutManager getLayoutManager(Context context) {
        return new LinearLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
    }
}
