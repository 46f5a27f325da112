/*
 * Wires SaleGoodDetailActivity's bound fields to the views in its layout, and detaches them again
 * later. bind() runs one lookup per field. Each lookup finds the view by its resource id, casts it
 * to the field's declared type and stores it on the target. unbind() later sets the same fields
 * back to null. The field list here has to match the @Bind annotations in the activity. A field
 * added there but not here stays null after bind().
 */
package com.velbetec.hnn.ui.saleGoodMod;

import android.view.View;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

/**
 * The binder sits in the activity's package, so it can write the activity's package-private fields
 * directly. T extends SaleGoodDetailActivity, so the same binder also serves subclasses of the
 * activity.
 */
public class SaleGoodDetailActivity$$ViewBinder<T extends SaleGoodDetailActivity> implements ButterKnife.ViewBinder<T>
{
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source)
    {
        // One local variable is reused for every lookup. It only carries each found view into the
        // cast on the next line.
        View view;
        // The quoted text names the field being bound. ButterKnife puts it into the exception
        // message when the id is not found or the cast fails.
        view = finder.findRequiredView(source, R.id.tv_goods_collect, "field 'tvGoodsCollect'");
        target.tvGoodsCollect = finder.castView(view, R.id.tv_goods_collect, "field 'tvGoodsCollect'");
        view = finder.findRequiredView(source, R.id.tv_up_wt, "field 'tvUpWt'");
        target.tvUpWt = finder.castView(view, R.id.tv_up_wt, "field 'tvUpWt'");
        view = finder.findRequiredView(source, R.id.ll, "field 'll'");
        target.ll = finder.castView(view, R.id.ll, "field 'll'");
        view = finder.findRequiredView(source, R.id.fragment_container_advert, "field 'fragmentContainerAdvert'");
        // A lookup and its cast are always a pair of calls with the same id and label. This pair
        // just wraps onto a second line.
        target.fragmentContainerAdvert = finder.castView(view, R.id.fragment_container_advert,
            "field 'fragmentContainerAdvert'");
        view = finder.findRequiredView(source, R.id.viewGroup, "field 'viewGroup'");
        target.viewGroup = finder.castView(view, R.id.viewGroup, "field 'viewGroup'");
        view = finder.findRequiredView(source, R.id.rl, "field 'rl'");
        target.rl = finder.castView(view, R.id.rl, "field 'rl'");
        view = finder.findRequiredView(source, R.id.copy, "field 'copy'");
        target.copy = finder.castView(view, R.id.copy, "field 'copy'");
        view = finder.findRequiredView(source, R.id.tv_item_no, "field 'tvItemNo'");
        target.tvItemNo = finder.castView(view, R.id.tv_item_no, "field 'tvItemNo'");
        view = finder.findRequiredView(source, R.id.goods_price, "field 'goodsPrice'");
        target.goodsPrice = finder.castView(view, R.id.goods_price, "field 'goodsPrice'");
        view = finder.findRequiredView(source, R.id.tv_desc, "field 'tvDesc'");
        target.tvDesc = finder.castView(view, R.id.tv_desc, "field 'tvDesc'");
        view = finder.findRequiredView(source, R.id.stall_logo, "field 'stallLogo'");
        target.stallLogo = finder.castView(view, R.id.stall_logo, "field 'stallLogo'");
        view = finder.findRequiredView(source, R.id.rl_01, "field 'rl01'");
        target.rl01 = finder.castView(view, R.id.rl_01, "field 'rl01'");
        view = finder.findRequiredView(source, R.id.tv_call, "field 'tvCall'");
        target.tvCall = finder.castView(view, R.id.tv_call, "field 'tvCall'");
        view = finder.findRequiredView(source, R.id.tv_tb, "field 'tvTb'");
        target.tvTb = finder.castView(view, R.id.tv_tb, "field 'tvTb'");
        view = finder.findRequiredView(source, R.id.ll_01, "field 'll01'");
        target.ll01 = finder.castView(view, R.id.ll_01, "field 'll01'");
        view = finder.findRequiredView(source, R.id.tv_wx, "field 'tvWx'");
        target.tvWx = finder.castView(view, R.id.tv_wx, "field 'tvWx'");
        view = finder.findRequiredView(source, R.id.tv_qq, "field 'tvQq'");
        target.tvQq = finder.castView(view, R.id.tv_qq, "field 'tvQq'");
        view = finder.findRequiredView(source, R.id.ll_03, "field 'll03'");
        target.ll03 = finder.castView(view, R.id.ll_03, "field 'll03'");
        view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
        target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
        view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
        target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
        view = finder.findRequiredView(source, R.id.ll_second_content, "field 'llSecondContent'");
        target.llSecondContent = finder.castView(view, R.id.ll_second_content, "field 'llSecondContent'");
        view = finder.findRequiredView(source, R.id.scroll_context, "field 'scrollContext'");
        target.scrollContext = finder.castView(view, R.id.scroll_context, "field 'scrollContext'");
        view = finder.findRequiredView(source, R.id.title, "field 'title'");
        target.title = finder.castView(view, R.id.title, "field 'title'");
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.rl_toolbar, "field 'rlToolbar'");
        target.rlToolbar = finder.castView(view, R.id.rl_toolbar, "field 'rlToolbar'");
        view = finder.findRequiredView(source, R.id.up_btn, "field 'upBtn'");
        target.upBtn = finder.castView(view, R.id.up_btn, "field 'upBtn'");
        view = finder.findRequiredView(source, R.id.content_view, "field 'contentView'");
        target.contentView = finder.castView(view, R.id.content_view, "field 'contentView'");
        view = finder.findRequiredView(source, R.id.goods_title, "field 'goodsTitle'");
        target.goodsTitle = finder.castView(view, R.id.goods_title, "field 'goodsTitle'");
        view = finder.findRequiredView(source, R.id.taobao_price, "field 'taobaoPrice'");
        target.taobaoPrice = finder.castView(view, R.id.taobao_price, "field 'taobaoPrice'");
        view = finder.findRequiredView(source, R.id.tv_stock, "field 'tvStock'");
        target.tvStock = finder.castView(view, R.id.tv_stock, "field 'tvStock'");
        // This field keeps its underscore name, so the label quotes tv_explain as it stands rather
        // than a camel-case form.
        view = finder.findRequiredView(source, R.id.tv_explain, "field 'tv_explain'");
        target.tv_explain = finder.castView(view, R.id.tv_explain, "field 'tv_explain'");
        view = finder.findRequiredView(source, R.id.tv_link, "field 'tvLink'");
        target.tvLink = finder.castView(view, R.id.tv_link, "field 'tvLink'");
        view = finder.findRequiredView(source, R.id.stall_name, "field 'stallName'");
        // The last of all 33 bindings. After this line every @Bind field of the activity refers to
        // a live view.
        target.stallName = finder.castView(view, R.id.stall_name, "field 'stallName'");
    }

    @Override
    public void unbind(T target)
    {
        // The nulling order has no effect. Each field only needs to appear here once, matching its
        // entry in bind().
        target.tvGoodsCollect = null;
        target.tvUpWt = null;
        target.ll = null;
        target.fragmentContainerAdvert = null;
        target.viewGroup = null;
        target.rl = null;
        target.copy = null;
        target.tvItemNo = null;
        target.goodsPrice = null;
        target.tvDesc = null;
        target.stallLogo = null;
        target.rl01 = null;
        target.tvCall = null;
        target.tvTb = null;
        target.ll01 = null;
        target.tvWx = null;
        target.tvQq = null;
        target.ll03 = null;
        target.tvAddress = null;
        target.scrollView = null;
        target.llSecondContent = null;
        target.scrollContext = null;
        target.title = null;
        target.toolbar = null;
        target.rlToolbar = null;
        target.upBtn = null;
        target.contentView = null;
        target.goodsTitle = null;
        target.taobaoPrice = null;
        target.tvStock = null;
        target.tv_explain = null;
        target.tvLink = null;
        target.stallName = null;
    }
}
