/*
 * Shows a bottom sheet where the user picks a color and a size for a goods item and confirms the
 * matching SKU. The goods entity comes in through the fragment arguments. onViewCreated indexes
 * every SKU in attrMap by its formatted properties name, and builds single-choice tag lists from
 * the first two spec groups. The tag listeners keep mSelectColor and mSelectSize current. On
 * confirm, the two choices are joined into a key that looks up the SKU, which is passed to the
 * OnSpecListener before the sheet closes.
 */
package com.velbetec.hnn.ui.goods;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.vellavio.gt.R;
import com.velbetec.hnn.databinding.DialogBottomCartSpecBinding;
import com.velbetec.hnn.http.entity.GoodsEntity;
import com.velbetec.hnn.http.entity.SkuStocksBean;
import com.velbetec.hnn.listener.OnBaseListener;
import com.velbetec.hnn.listener.OnSpecListener;
import com.velbetec.hnn.utils.helper.AppHelper;
import com.xuexiang.xaop.logger.XLogger;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.flowlayout.BaseTagAdapter;
import com.xuexiang.xui.widget.flowlayout.FlowTagLayout;
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xutil.common.StringUtils;

import java.util.LinkedHashMap;
import java.util.List;

public class SpecBottomCartDialog extends BottomSheetDialogFragment implements OnBaseListener {
    private static final String TAG = "SpecBottomSheetDialog";
    private static final String KEY_GOODS_DETAILS_INFO = "key_goods_details_info";
    // 颜色
    private String mSelectColor;
    // 尺码
    private String mSelectSize;
    // 详情
    private GoodsEntity mDetailsInfo;
    // 规格
    private final LinkedHashMap<String, SkuStocksBean> attrMap = new LinkedHashMap<>();
    private OnSpecListener mListener;
    /**
     * View binding, valid from onViewCreated until onDestroyView clears it.
     */
    private DialogBottomCartSpecBinding binding;

    public static SpecBottomCartDialog newInstance(GoodsEntity goodsDetailsInfo) {
        // Passing the goods through a Bundle lets the framework restore it when it re-creates the
        // fragment.
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_GOODS_DETAILS_INFO, goodsDetailsInfo);

        SpecBottomCartDialog fragment = new SpecBottomCartDialog();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //显示弹窗完全展开
        getDialog().setOnShowListener(dialog -> {
            // This runs once the dialog is shown, when the sheet has been laid out and has a real
            // height.
            FrameLayout bottomSheet = ((BottomSheetDialog) dialog).findViewById(R.id.design_bottom_sheet);
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bottomSheet.getParent();
            BottomSheetBehavior<FrameLayout> bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
            // A peek height equal to the sheet's full height makes the sheet open fully expanded
            // instead of stopping at the default peek. The layout request on the coordinator's
            // parent applies the new height.
            bottomSheetBehavior.setPeekHeight(bottomSheet.getHeight());
            coordinatorLayout.getParent().requestLayout();
        });
        return inflater.inflate(com.velbetec.hnn.R.layout.dialog_bottom_cart_spec, container, false);

    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The sheet uses the XUI bottom sheet theme and can be dismissed with back or by tapping
        // outside.
        BottomSheetDialog dialog = new BottomSheetDialog(getContext(), com.xuexiang.xui.R.style.XUITheme_BottomSheetDialog);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // By onStart the dialog exists, so its default sheet background can be made transparent
        // here.
        WidgetUtils.transparentBottomSheetDialogBackground((BottomSheetDialog) getDialog());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = DialogBottomCartSpecBinding.bind(view);

        // Order matters: initParam loads mDetailsInfo, which initData reads. The confirm click set
        // up last relies on the attrMap and selections that initData fills.
        initParam();
        initData();
        initViewObservable();
    }

    @Override
    public void initParam() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Without arguments, mDetailsInfo stays null and initData returns early, leaving the
            // views unfilled.
            mDetailsInfo = (GoodsEntity) arguments.get(KEY_GOODS_DETAILS_INFO);
        }
    }

    @Override
    public void initData() {
        if (mDetailsInfo == null) {
            return;
        }

        String picUrl = mDetailsInfo.getPicUrl();
        if (!StringUtils.isEmpty(picUrl)) {
            ImageLoader.get().loadImage(binding.goodsImage, picUrl);
        }

        binding.kucunNumber.setText(mDetailsInfo.getTitle());
        binding.dialogItemNo.setText(String.format("货号：%s", mDetailsInfo.getItemNo()));

        //初始化拼接商品规则
        initProductAttr();

        //初始化颜色
        if (mDetailsInfo.getSkuStockseMapList().size() > 0) {
            // The first spec group supplies the colors. Its value list gives both the tag texts
            // and, by position, the selected color.
            List<String> colorList = mDetailsInfo.getSkuStockseMapList().get(0).getValue();
            BaseTagAdapter<String, RecyclerViewHolder> colorAdapter = getColorAdapter();
            binding.rvSpecColor.setTagCheckedMode(FlowTagLayout.FLOW_TAG_CHECKED_SINGLE);
            binding.rvSpecColor.setAdapter(colorAdapter);
            binding.rvSpecColor.addTags(colorList);
            // 默认选中第一个
            binding.rvSpecColor.setSelectedPositions(0);
            binding.rvSpecColor.setOnTagSelectListener((parent, position, selectedList) -> {
                mSelectColor = colorList.get(position);
                XLogger.d("已选颜色=》" + mSelectColor);
            });
            // The field is set to the first color directly, so confirming without tapping still
            // uses the preselected tag.
            mSelectColor = colorList.get(0);
        }

        //初始化尺码
        if (mDetailsInfo.getSkuStockseMapList().size() > 1) {
            // The second spec group, when present, supplies the sizes in the same way.
            List<String> sizeList = mDetailsInfo.getSkuStockseMapList().get(1).getValue();
            BaseTagAdapter<String, RecyclerViewHolder> sizeAdapter = getSizeAdapter();
            binding.rvSpecSize.setTagCheckedMode(FlowTagLayout.FLOW_TAG_CHECKED_SINGLE);
            binding.rvSpecSize.setAdapter(sizeAdapter);
            binding.rvSpecSize.addTags(sizeList);
            // 默认选中第一个
            binding.rvSpecSize.setSelectedPositions(0);
            binding.rvSpecSize.setOnTagSelectListener((parent, position, selectedList) -> {
                mSelectSize = sizeList.get(position);
                XLogger.d("已选尺码=》" + mSelectSize);
            });
            mSelectSize = sizeList.get(0);
        }
    }

    @Override
    public void initViewObservable() {
        //确认所选规格
        binding.sureButton.setOnClickListener(v -> {
            // The key joins color and size with "、"; for example, Red and M give "Red、M". It
            // matches only if formatPropertiesName produced the same text for that SKU.
            String attrName = String.format("%s、%s", mSelectColor, mSelectSize);
            SkuStocksBean skuStocksBean = attrMap.get(attrName);
            // An unmatched combination does nothing, and the sheet stays open for another choice.
            if (skuStocksBean != null) {
                mListener.onConfirmUpdate(skuStocksBean);
                dismiss();
            }
        });
    }

    public void show(@NonNull FragmentManager manager) {
        super.show(manager, TAG);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fragment can outlive its view, so the binding is dropped to release the view
        // hierarchy.
        binding = null;
    }

    /**
     * Both tag lists use the item_color_size layout and show each string in tv_tag. Colors and
     * sizes differ only in the data added.
     */
    private BaseTagAdapter<String, RecyclerViewHolder> getColorAdapter() {
        return new BaseTagAdapter<String, RecyclerViewHolder>(getContext()) {
            @Override
            protected RecyclerViewHolder newViewHolder(View view) {
                return new RecyclerViewHolder(view);
            }

            @Override
            protected void convert(RecyclerViewHolder holder, String colorStr, int position) {
                holder.text(com.velbetec.hnn.R.id.tv_tag, colorStr);
            }

            @Override
            protected int getLayoutId() {
                return com.velbetec.hnn.R.layout.item_color_size;
            }
        };
    }

    private BaseTagAdapter<String, RecyclerViewHolder> getSizeAdapter() {
        return new BaseTagAdapter<String, RecyclerViewHolder>(getContext()) {
            @Override
            protected RecyclerViewHolder newViewHolder(View view) {
                return new RecyclerViewHolder(view);
            }

            @Override
            protected void convert(RecyclerViewHolder holder, String sizeStr, int position) {
                holder.text(com.velbetec.hnn.R.id.tv_tag, sizeStr);
            }

            @Override
            protected int getLayoutId() {
                return com.velbetec.hnn.R.layout.item_color_size;
            }
        };
    }

    private void initProductAttr() {
        // Each SKU is indexed under its formatted name. A later SKU with the same name replaces an
        // earlier one, and LinkedHashMap keeps insertion order.
        for (SkuStocksBean skuStocksBean : mDetailsInfo.getSkuStocks()) {
            String attrName = AppHelper.formatPropertiesName(skuStocksBean.propertiesName);

            attrMap.put(attrName, skuStocksBean);
        }
    }

    /**
     * This must be called before the user confirms, since the confirm click calls the listener
     * directly.
     */
    public void setOnSpecListener(OnSpecListener listener) {
        mListener = listener;
    }

}
