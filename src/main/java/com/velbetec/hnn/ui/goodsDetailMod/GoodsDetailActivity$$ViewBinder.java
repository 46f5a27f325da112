/*
 * Copies views out of an inflated layout into the view fields of a goods detail activity, and
 * clears them again. bind looks up each layout id through the supplied Finder, checks that the
 * view exists and has the field's type, and assigns it straight into the target. unbind sets the
 * same fields back to null. The two methods must cover the same set of fields, and bind must run
 * before any code that reads those fields. Each lookup string names its field, so a failure points
 * at the binding that broke.
 */
package com.velbetec.hnn.ui.goodsDetailMod;

import android.view.View;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

/**
 * The generic bound lets this binder serve the activity or any subclass of it. Fields are written
 * directly on the target, so every bound field in the activity has to stay non-private and in this
 * package.
 */
public class GoodsDetailActivity$$ViewBinder<T extends GoodsDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Walks the ids in a fixed sequence and reuses one local View for each lookup before casting it
   * into its field. source is whatever the Finder searches in. If any id is missing, the method
   * stops at that lookup and every field after it stays unassigned.
   */
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an exception carrying the "field 'title'" text when the id is
    // absent from source. castView fails the same way when the found view is not the field's
    // declared type, so a layout change shows up here rather than as a null later on.
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    // tvGoodsCollect is filled from the tv_collect id, while tv_collect_new further down fills a
    // separate field of that name; the two are different views.
    view = finder.findRequiredView(source, R.id.tv_collect, "field 'tvGoodsCollect'");
    target.tvGoodsCollect = finder.castView(view, R.id.tv_collect, "field 'tvGoodsCollect'");
    view = finder.findRequiredView(source, R.id.add_shopCart, "field 'tvAddShopCart'");
    target.tvAddShopCart = finder.castView(view, R.id.add_shopCart, "field 'tvAddShopCart'");
    view = finder.findRequiredView(source, R.id.scroll_context, "field 'scrollContext'");
    target.scrollContext = finder.castView(view, R.id.scroll_context, "field 'scrollContext'");
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
    // Field names need not match ids: pager is taken from fragment_container_advert. Renaming
    // either side means editing both the annotation in the activity and this line.
    view = finder.findRequiredView(source, R.id.fragment_container_advert, "field 'pager'");
    target.pager = finder.castView(view, R.id.fragment_container_advert, "field 'pager'");
    view = finder.findRequiredView(source, R.id.viewGroup, "field 'viewGroup'");
    target.viewGroup = finder.castView(view, R.id.viewGroup, "field 'viewGroup'");
    view = finder.findRequiredView(source, R.id.iv_goodstatu, "field 'iv_goodstatu'");
    target.iv_goodstatu = finder.castView(view, R.id.iv_goodstatu, "field 'iv_goodstatu'");
    view = finder.findRequiredView(source, R.id.goods_title, "field 'goodsTitle'");
    target.goodsTitle = finder.castView(view, R.id.goods_title, "field 'goodsTitle'");
    view = finder.findRequiredView(source, R.id.copy, "field 'copy'");
    target.copy = finder.castView(view, R.id.copy, "field 'copy'");
    view = finder.findRequiredView(source, R.id.tv_item_no, "field 'tvItemNo'");
    target.tvItemNo = finder.castView(view, R.id.tv_item_no, "field 'tvItemNo'");
    view = finder.findRequiredView(source, R.id.goods_price, "field 'goodsPrice'");
    target.goodsPrice = finder.castView(view, R.id.goods_price, "field 'goodsPrice'");
    view = finder.findRequiredView(source, R.id.taobao_price, "field 'taobaoPrice'");
    target.taobaoPrice = finder.castView(view, R.id.taobao_price, "field 'taobaoPrice'");
    // The four numbered ids are not bound in field order. tv_01 goes to tvD, tv_03 to tvT, tv_02
    // to tvS and tv_04 to tvH, so read the pairing from these lines, not from the numbers.
    view = finder.findRequiredView(source, R.id.tv_01, "field 'tvD'");
    target.tvD = finder.castView(view, R.id.tv_01, "field 'tvD'");
    view = finder.findRequiredView(source, R.id.tv_03, "field 'tvT'");
    target.tvT = finder.castView(view, R.id.tv_03, "field 'tvT'");
    view = finder.findRequiredView(source, R.id.tv_02, "field 'tvS'");
    target.tvS = finder.castView(view, R.id.tv_02, "field 'tvS'");
    view = finder.findRequiredView(source, R.id.tv_04, "field 'tvH'");
    target.tvH = finder.castView(view, R.id.tv_04, "field 'tvH'");
    view = finder.findRequiredView(source, R.id.tv_select_sku, "field 'tvSelSku'");
    target.tvSelSku = finder.castView(view, R.id.tv_select_sku, "field 'tvSelSku'");
    view = finder.findRequiredView(source, R.id.tv_desc, "field 'tvDesc'");
    target.tvDesc = finder.castView(view, R.id.tv_desc, "field 'tvDesc'");
    view = finder.findRequiredView(source, R.id.tv_share, "field 'tvShare'");
    target.tvShare = finder.castView(view, R.id.tv_share, "field 'tvShare'");
    view = finder.findRequiredView(source, R.id.search_img, "field 'tvSearchImg'");
    target.tvSearchImg = finder.castView(view, R.id.search_img, "field 'tvSearchImg'");
    view = finder.findRequiredView(source, R.id.search_same, "field 'tvSearchSame'");
    target.tvSearchSame = finder.castView(view, R.id.search_same, "field 'tvSearchSame'");
    view = finder.findRequiredView(source, R.id.tb_link, "field 'tvTbLink'");
    target.tvTbLink = finder.castView(view, R.id.tb_link, "field 'tvTbLink'");
    view = finder.findRequiredView(source, R.id.stall_logo, "field 'stallLogo'");
    target.stallLogo = finder.castView(view, R.id.stall_logo, "field 'stallLogo'");
    view = finder.findRequiredView(source, R.id.stall_name, "field 'tvStallName'");
    target.tvStallName = finder.castView(view, R.id.stall_name, "field 'tvStallName'");
    view = finder.findRequiredView(source, R.id.iv_vip, "field 'ivVip'");
    target.ivVip = finder.castView(view, R.id.iv_vip, "field 'ivVip'");
    view = finder.findRequiredView(source, R.id.stalls_business, "field 'tvBusiness'");
    target.tvBusiness = finder.castView(view, R.id.stalls_business, "field 'tvBusiness'");
    view = finder.findRequiredView(source, R.id.tv_stall_info, "field 'tvStallInfo'");
    target.tvStallInfo = finder.castView(view, R.id.tv_stall_info, "field 'tvStallInfo'");
    view = finder.findRequiredView(source, R.id.tv_call, "field 'tvCall'");
    target.tvCall = finder.castView(view, R.id.tv_call, "field 'tvCall'");
    view = finder.findRequiredView(source, R.id.tv_tb, "field 'tvTb'");
    target.tvTb = finder.castView(view, R.id.tv_tb, "field 'tvTb'");
    view = finder.findRequiredView(source, R.id.tv_wx, "field 'tvWx'");
    target.tvWx = finder.castView(view, R.id.tv_wx, "field 'tvWx'");
    view = finder.findRequiredView(source, R.id.tv_qq, "field 'tvQq'");
    target.tvQq = finder.castView(view, R.id.tv_qq, "field 'tvQq'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.tab, "field 'tab'");
    target.tab = finder.castView(view, R.id.tab, "field 'tab'");
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewPage'");
    target.viewPage = finder.castView(view, R.id.viewpager, "field 'viewPage'");
    view = finder.findRequiredView(source, R.id.btn_up, "field 'btnUp'");
    target.btnUp = finder.castView(view, R.id.btn_up, "field 'btnUp'");
    // Short names such as rl, ll01 and rl01 are bound the same way. The id, not the field name,
    // decides which layout view lands in each field.
    view = finder.findRequiredView(source, R.id.rl, "field 'rl'");
    target.rl = finder.castView(view, R.id.rl, "field 'rl'");
    view = finder.findRequiredView(source, R.id.ll_01, "field 'll01'");
    target.ll01 = finder.castView(view, R.id.ll_01, "field 'll01'");
    view = finder.findRequiredView(source, R.id.ll_03, "field 'll03'");
    target.ll03 = finder.castView(view, R.id.ll_03, "field 'll03'");
    view = finder.findRequiredView(source, R.id.rl_01, "field 'rl01'");
    target.rl01 = finder.castView(view, R.id.rl_01, "field 'rl01'");
    view = finder.findRequiredView(source, R.id.tv_boxes, "field 'tvBox'");
    target.tvBox = finder.castView(view, R.id.tv_boxes, "field 'tvBox'");
    view = finder.findRequiredView(source, R.id.rl_toolbar, "field 'rlToolbar'");
    target.rlToolbar = finder.castView(view, R.id.rl_toolbar, "field 'rlToolbar'");
    view = finder.findRequiredView(source, R.id.ll_second_content, "field 'llSecondContent'");
    target.llSecondContent = finder.castView(view, R.id.ll_second_content, "field 'llSecondContent'");
    view = finder.findRequiredView(source, R.id.ll_02, "field 'll02'");
    target.ll02 = finder.castView(view, R.id.ll_02, "field 'll02'");
    view = finder.findRequiredView(source, R.id.iv_deposit, "field 'ivDeposit'");
    target.ivDeposit = finder.castView(view, R.id.iv_deposit, "field 'ivDeposit'");
    view = finder.findRequiredView(source, R.id.iv_qc, "field 'ivQc'");
    target.ivQc = finder.castView(view, R.id.iv_qc, "field 'ivQc'");
    view = finder.findRequiredView(source, R.id.iv_recover, "field 'ivRecover'");
    target.ivRecover = finder.castView(view, R.id.iv_recover, "field 'ivRecover'");
    view = finder.findRequiredView(source, R.id.tv_lackRate, "field 'tv_lackRate'");
    target.tv_lackRate = finder.castView(view, R.id.tv_lackRate, "field 'tv_lackRate'");
    view = finder.findRequiredView(source, R.id.tv_return_rate, "field 'tv_return_rate'");
    target.tv_return_rate = finder.castView(view, R.id.tv_return_rate, "field 'tv_return_rate'");
    view = finder.findRequiredView(source, R.id.ll_star, "field 'll_star'");
    target.ll_star = finder.castView(view, R.id.ll_star, "field 'll_star'");
    view = finder.findRequiredView(source, R.id.tv_shop, "field 'tv_shop'");
    target.tv_shop = finder.castView(view, R.id.tv_shop, "field 'tv_shop'");
    view = finder.findRequiredView(source, R.id.tv_collect_new, "field 'tv_collect_new'");
    target.tv_collect_new = finder.castView(view, R.id.tv_collect_new, "field 'tv_collect_new'");
    view = finder.findRequiredView(source, R.id.onekeyup, "field 'onekeyup'");
    target.onekeyup = finder.castView(view, R.id.onekeyup, "field 'onekeyup'");
    view = finder.findRequiredView(source, R.id.ri_back, "field 'riBack'");
    target.riBack = finder.castView(view, R.id.ri_back, "field 'riBack'");
    view = finder.findRequiredView(source, R.id.ri_shopcart, "field 'riShopCart'");
    target.riShopCart = finder.castView(view, R.id.ri_shopcart, "field 'riShopCart'");
    view = finder.findRequiredView(source, R.id.ri_more, "field 'riMore'");
    target.riMore = finder.castView(view, R.id.ri_more, "field 'riMore'");
  }

  /**
   * Drops every reference that bind set, in the same field sequence, so the target no longer holds
   * views from its old layout. Any field added to bind must also be cleared here, or it keeps its
   * view after unbinding.
   */
  @Override
  public void unbind(T target) {
    // Nulling leaves each field ready to be filled again by a later bind call on the same target.
    target.title = null;
    target.tvGoodsCollect = null;
    target.tvAddShopCart = null;
    target.scrollContext = null;
    target.scrollView = null;
    target.pager = null;
    target.viewGroup = null;
    target.iv_goodstatu = null;
    target.goodsTitle = null;
    target.copy = null;
    target.tvItemNo = null;
    target.goodsPrice = null;
    target.taobaoPrice = null;
    target.tvD = null;
    target.tvT = null;
    target.tvS = null;
    target.tvH = null;
    target.tvSelSku = null;
    target.tvDesc = null;
    target.tvShare = null;
    target.tvSearchImg = null;
    target.tvSearchSame = null;
    target.tvTbLink = null;
    target.stallLogo = null;
    target.tvStallName = null;
    target.ivVip = null;
    target.tvBusiness = null;
    target.tvStallInfo = null;
    target.tvCall = null;
    target.tvTb = null;
    target.tvWx = null;
    target.tvQq = null;
    target.tvAddress = null;
    target.tab = null;
    target.viewPage = null;
    target.btnUp = null;
    target.rl = null;
    target.ll01 = null;
    target.ll03 = null;
    target.rl01 = null;
    target.tvBox = null;
    target.rlToolbar = null;
    target.llSecondContent = null;
    target.ll02 = null;
    target.ivDeposit = null;
    target.ivQc = null;
    target.ivRecover = null;
    target.tv_lackRate = null;
    target.tv_return_rate = null;
    target.ll_star = null;
    target.tv_shop = null;
    target.tv_collect_new = null;
    target.onekeyup = null;
    target.riBack = null;
    target.riShopCart = null;
    target.riMore = null;
  }
}
