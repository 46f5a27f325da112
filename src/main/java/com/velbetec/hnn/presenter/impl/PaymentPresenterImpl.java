/*
 * Drives the order confirmation screen and its total. init copies the settlement data, the cart
 * ids or single-item fields, and the starting address id from the view. process then does nothing
 * unless init has set bean; otherwise it prices the order, builds the list with a blank header row
 * and fills in the address and notice. Between resume and pause, bus events refresh rows, reprice,
 * set send-first defaults or open the coupon picker. A new address refetches each team's shipping
 * options, and createOrderParams checks every settlement before the order is sent to the cart or
 * single-item endpoint.
 */
package com.velbetec.hnn.presenter.impl;

import android.os.Bundle;
import androidx.annotation.NonNull;
import android.text.TextUtils;

import com.frame.core.adapter.BaseRvAdapter;
import com.frame.core.interf.AdapterItem;
import com.frame.core.mvp.BaseMvpPresenter;
import com.frame.core.rx.Lifeful;
import com.frame.core.util.BusProvider;
import com.frame.core.util.GsonUtil;
import com.frame.core.util.StringUtils;
import com.frame.core.util.ToastUtil;
import com.velbetec.data.entity.CommJsonObserver;
import com.velbetec.data.model.account.AddressBean;
import com.velbetec.data.model.account.CouponItemBean;
import com.velbetec.data.model.account.Settlement;
import com.velbetec.data.model.account.SettlementBean;
import com.velbetec.data.model.account.ShopCartBean;
import com.velbetec.data.model.account.ShopCartGoods;
import com.velbetec.data.model.team.ServiceSon;
import com.velbetec.data.model.tools.ShippingBean;
import com.velbetec.data.model.tools.ShippingOptions;
import com.velbetec.data.net.NetworkConsumer;
import com.velbetec.data.share.UserTabShare;
import com.velbetec.hnn.presenter.PaymentPresenter;
import com.velbetec.hnn.presenter.view.PaymentView;
import com.velbetec.hnn.ui.adapter.item.EmptyHeaderItem;
import com.velbetec.hnn.ui.adapter.item.PaymentItem;
import com.velbetec.hnn.ui.shopCartMod.PaymentParams;
import com.velbetec.hnn.util.LogUtils;
import com.squareup.otto.Subscribe;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class PaymentPresenterImpl extends BaseMvpPresenter<PaymentView> implements
    PaymentPresenter {
  /**
   * Created once by createAdapter. Its position 0 is a blank Settlement that createAdapter inserts
   * into the list from bean.getSettlements(), so loops over that list meet an entry with no teamId
   * and skip it.
   */
  private BaseRvAdapter<Settlement> adapter;

  private SettlementBean bean;//传过来的数据bean
  /**
   * A non-empty value selects cart mode for both shipping lookup and ordering. Otherwise goodsId,
   * quantity and skuId, read in init, describe a single-item purchase.
   */
  private String cartIds;
  private String goodsId, quantity, skuId;
  /**
   * Captured once in init, or "" when there is no address. setAddressBean never changes it, so
   * createOrderParams can tell whether the user switched address.
   */
  private String addressId;//传进的收获地址id

  public PaymentPresenterImpl(PaymentView view, Lifeful lifeful) {
    super(view, lifeful);
  }

  /**
   * 设置总金额
   */
  private void calcTotalSum() {
    // The total runs over all settlements, so each coupon is checked against the amount so far,
    // including earlier teams' charges. Example for one team: 2 × 10.00 = 20.00, minus a 5 coupon
    // = 15.00, plus a service fee of 0.50 × 2 = 1.00 gives 16.00, plus 8 express = 24.00. allNum
    // is reset here and rebuilt at the same time.
    BigDecimal totalPrice = new BigDecimal(0);//商品总价
    allNum = 0;
    if (bean != null) {
      for (Settlement settlement : bean.getSettlements()) {
        //跳过不是正常商品的订单
        if (settlement.getTeamId() == null) continue;
        int goodsCount = 0;//商品总数
        for (ShopCartBean shopCartBean : settlement.getShopGoods()) {
          for (ShopCartGoods cartGoods : shopCartBean.getGoodss()) {
            goodsCount += cartGoods.getQuantity();
            BigDecimal cartPrice = new BigDecimal(cartGoods.getPrice());
            BigDecimal cartNum = new BigDecimal(cartGoods.getQuantity());
            totalPrice = totalPrice.add(cartPrice.multiply(cartNum));//加上商品价格
          }
        }

        //计算总件数
        allNum += goodsCount;

        //不同物流公司,不同商家的优惠券减免
        CouponItemBean selCoupon = settlement.getSelCoupon();
        if (selCoupon != null) {
          BigDecimal priceDerate = new BigDecimal(selCoupon.getAmounts());
          int compare = totalPrice.compareTo(priceDerate);
          // compareTo gives -1, 0 or 1, so an equal coupon also goes to the else branch. A total
          // of 5.00 with a 5.00 coupon becomes 0, not a negative amount.
          if (compare == 1) {
            totalPrice = totalPrice.subtract(priceDerate);//减去优惠券价格
          } else {
            totalPrice = new BigDecimal(0);//小于0直接赋值0
          }
        }

        //先计算商家服务费
        String consignorFee = settlement.getConsignorFee();
        // The service fee is charged per item, not per order. A consignorFee of 0.50 on 3 items
        // adds 1.50.
        BigDecimal sum = new BigDecimal(consignorFee).multiply(new BigDecimal(goodsCount));
        totalPrice = totalPrice.add(sum);//加上服务费

        //然后加快递费用
        ShippingBean selShipping = settlement.getSelShipping();
        if (selShipping != null) {
          String fee = selShipping.getExpressFee();//商家快递费
          BigDecimal feePrice = new BigDecimal(fee);
          totalPrice = totalPrice.add(feePrice);
        }

        //计算服务金额
        List<ServiceSon> selServices = settlement.getSelServices();
        if (selServices != null) {
          //计算价格
          BigDecimal serPrice = new BigDecimal(0);
          for (ServiceSon selService : selServices) {
            BigDecimal price = new BigDecimal(selService.getTotalPrice());
            serPrice = serPrice.add(price);
          }
          totalPrice = totalPrice.add(serPrice);
        }
      }
    }
    // HALF_UP to two places turns 24.005 into "24.01". When bean is null the view gets "0.00".
    getView().setTotalSum(totalPrice.setScale(2, BigDecimal.ROUND_HALF_UP).toString());
  }

  /**
   * Item count from the last calcTotalSum run, read by showableAlterDialog.
   */
  private int allNum;// 总件数

  /**
   * 准备订单参数
   */
  @Override public void createOrderParams(String type) {
    // Stops at the first failed check without sending anything. It checks the address first, then
    // each team's send-first choice, then its shipping method. Only settlements that pass every
    // check go into the list, and remarks default to "".
    List<PaymentParams> paymentParamList = new ArrayList<>();
    if (bean.getAddress() == null) {
      ToastUtil.showShort(getApplicationContext(), "地址不能为空,请选择收获地址");
      return;
    }
    for (Settlement settlement : bean.getSettlements()) {
      if (StringUtils.isEmpty(settlement.getTeamId())) continue;
      //遍历所有快递公司,遍历所有服务,遍历所有备注
      PaymentParams params = new PaymentParams();
      //是否可以发货
      String flag = settlement.getSendFirst();
      if (TextUtils.isEmpty(flag)) {
        getView().showMessage("部分商品请选择是否同意有货先发");
        return;
      }
      params.setSendFirst(flag);
      CouponItemBean selectCoupon = settlement.getSelCoupon();
      if (selectCoupon != null) {
        params.setCouponUserId(selectCoupon.getCouponUserId());
      }
      params.setTeamId(Integer.parseInt(settlement.getTeamId()));
      ShippingBean shipping = settlement.getSelShipping();
      if (shipping != null) {
        params.setShippingMethod(Integer.parseInt(shipping.getShippingId()));
        // Runs inside the loop, so the agreement checkbox is checked once for each team that has
        // shipping. The first time it is unchecked, the whole build stops.
        boolean status = checkStauts();
        if (!status) {
          return;
        }
        List<ServiceSon> services = settlement.getSelServices();
        List<Integer> serviceId = new ArrayList<>();
        if (services != null) {
          for (ServiceSon serviceSon : services) {
            serviceId.add(Integer.parseInt(serviceSon.getFuwuId()));
          }
        }
        params.setServices(serviceId);
        params.setRemark(settlement.getMessage() != null ? settlement.getMessage() : "");
        paymentParamList.add(params);
      } else {
        getView().showMessage("部分商品未选择快递公司");
        return;
      }
    }
    // The list is only sent at once when the address differs from the one captured in init.
    // Example: the order started at address "12" and still uses it, so the list is stored in
    // params and the view asks for confirmation; the stored list is sent by createOrder(). After a
    // switch to another address it is sent straight away.
    if (addressId.equals(bean.getAddress().getAddressId())) {
      //地址相同
      this.params = paymentParamList;
      getView().showMakeSureAddressDialog(bean.getAddress());
    } else
      createOrder(paymentParamList);
  }

  @Override public void showableAlterDialog() {
    // The argument depends on allNum, so it follows whatever calcTotalSum last counted.
    if (allNum > 1) {
      createOrderParams("");
    } else {
      createOrderParams("0");
    }
  }

  /**
   * 检验服务复选框是否被选中
   *
   * @return true 被选中
   */
  private boolean checkStauts() {
    // Reads the agreement checkbox from the view and shows the agreement prompt when it is
    // unchecked.
    if (getView().getSelectStatus()) {
      return true;
    } else {
      getView().showMessage("请阅读并同意《货牛牛代发服务协议》");
      return false;
    }
  }

  /**
   * 选中优惠券
   *
   * @param position 位置
   * @param coupon 券
   */
  @Override public void setSelectCoupon(int position, CouponItemBean coupon) {
    // Position 0 is the blank header, so only positions from 1 up to the list size minus one are
    // accepted. Anything else is ignored without a message.
    if (adapter == null) return;
    List<Settlement> list = adapter.getData();
    if (position > 0 && list.size() > position) {
      Settlement settlement = list.get(position);
      settlement.setSelCoupon(coupon);
      adapter.notifyItemChanged(position);
      calcTotalSum();//重新计算总金额
    }
  }

  /**
   * Set only on the same-address path of createOrderParams, and read by createOrder() once the
   * user confirms.
   */
  private List<PaymentParams> params;

  @Override public void createOrder() {
    if (params != null)
      createOrder(params);
    else {
      getView().showMessage("缺少参数");
    }
  }

  /**
   * 根据订单参数创建订单
   */
  private void createOrder(List<PaymentParams> paymentParamList) {
    // Submit stays disabled while the request is out, and both callbacks turn it back on. The
    // local params holds JSON and hides the field of the same name.
    String params = GsonUtil.toJson(paymentParamList);
    getView().setSubmitEnable(false);
    getView().showLoading();
    if (!StringUtils.isEmpty(this.cartIds)) {
      // The cart path sends the team type from getTeamType with the cart ids. The other path sends
      // goodsId, quantity and skuId instead.
      SettlementBean.shopCartOrder(UserTabShare.getInstance().getUid(), getTeamType(),
          this.cartIds, bean.getAddress().getAddressId(), params,
          new CommJsonObserver<String>(getLifeful()) {
            @Override public void onSuccess(String result) {
              getView().hideLoading();
              getView().setSubmitEnable(true);
              getView().goToOrderPayment(result, bean.getAddress());
            }

            @Override public void onError(int code, String error) {
              getView().hideLoading();
              getView().showMessage(error);
              getView().setSubmitEnable(true);
            }
          }, new NetworkConsumer());
    } else {
      SettlementBean.goodsOrder(UserTabShare.getInstance().getUid(), goodsId, quantity, skuId,
          bean.getAddress().getAddressId(), params, new CommJsonObserver<String>(getLifeful()) {
            @Override public void onSuccess(String result) {
              getView().hideLoading();
              getView().setSubmitEnable(true);
              getView().goToOrderPayment(result, bean.getAddress());
            }

            @Override public void onError(int code, String error) {
              getView().hideLoading();
              getView().showMessage(error);
              getView().setSubmitEnable(true);
            }
          }, new NetworkConsumer());
    }
  }

  @Override public void destroy() {

  }

  /**
   * 获取快递公司
   */
  private void getExpress() {
    // Does nothing when no address is set. On success the new options are merged in before the
    // list refreshes and the total is recalculated, because express fees can change with the
    // address.
    AddressBean address = bean.getAddress();
    if (address != null) {
      getView().showLoading();
      if (!StringUtils.isEmpty(this.cartIds)) {
        Settlement.getExpressByCartId(UserTabShare.getInstance().getUid(), address.getAddressId(),
            cartIds, new CommJsonObserver<List<Settlement>>(getLifeful()) {
              @Override public void onSuccess(List<Settlement> result) {
                getView().hideLoading();
                setNewShippings(result);
                getView().refreshList();
                calcTotalSum();
              }

              @Override public void onError(int code, String error) {
                getView().hideLoading();
                getView().showMessage(error);
              }
            }, new NetworkConsumer());
      } else {
        Settlement.getExpressByGoodsId(UserTabShare.getInstance().getUid(), address.getAddressId(),
            goodsId, quantity, skuId, new CommJsonObserver<List<Settlement>>(getLifeful()) {
              @Override public void onSuccess(List<Settlement> result) {
                getView().hideLoading();
                setNewShippings(result);
                getView().refreshList();
                calcTotalSum();
              }

              @Override public void onError(int code, String error) {
                getView().hideLoading();
                getView().showMessage(error);
              }
            }, new NetworkConsumer());
      }
    }
  }

  /**
   * Matches old and new settlements by teamId and replaces each old one's shipping options. A
   * choice the user already made is repointed to the new option with the same shippingId, so its
   * new expressFee is used. If that id is gone, the old object stays selected. Teams missing from
   * result keep their old options.
   */
  private void setNewShippings(List<Settlement> result) {
    List<Settlement> settlements = bean.getSettlements();
    for (Settlement oldSettlement : settlements) {
      if (StringUtils.isEmpty(oldSettlement.getTeamId())) continue;
      for (Settlement settlement : result) {
        if (oldSettlement.getTeamId().equals(settlement.getTeamId())) {
          oldSettlement.setShipping(settlement.getShipping());
          if (oldSettlement.getSelShipping() != null) {
            List<ShippingBean> shipping = oldSettlement.getShipping();
            for (ShippingBean shippingBean : shipping) {
              if (oldSettlement.getSelShipping().getShippingId().equals(shippingBean.getShippingId())) {
                oldSettlement.setSelShipping(shippingBean);
                LogUtils.e(shippingBean.getShippingId());
                break;
              }
            }
          }
          break;
        }
      }
    }
  }

  /**
   * 选择收获地址回调
   */
  @Override public void setAddressBean(AddressBean addressBean) {
    // Changes the address first so that getExpress looks up fees for the new one.
    bean.setAddress(addressBean);
    getExpress();
  }

  /*获取传过来的数据*/

  @Override public void init() {
    // The goods fields are read only when cartIds is empty. In cart mode they stay null.
    bean = getView().getData();
    cartIds = getView().getCartIds();
    if (StringUtils.isEmpty(cartIds)) {
      goodsId = getView().getGoodsId();
      quantity = getView().getQuantity();
      skuId = getView().getSkuId();
    }
    this.addressId =
        bean.getAddress() != null && bean.getAddress().getAddressId() != null ? bean.getAddress()
            .getAddressId() : "";
  }

  /*是否默认*/
  @Subscribe public void setFahuoXanzeDefaultAll(ShippingOptions shippingOptions) {
    // When defaults are on, sendFirst is applied only to settlements holding more than one item.
    // For example, quantities 1 and 1 make 2 and are changed, while a single item is left alone.
    // The blank header has no goods, so it stays out. Turning defaults off clears the flag on
    // every entry.
    List<Settlement> settlement = bean.getSettlements();
    if (shippingOptions.isDefault()) {
      //默认打开选择发货方式,选中顶部标识
      String sendFirst = shippingOptions.getSendFirst();
      for (Settlement settlement1 : settlement) {
        int num = 0;//计算数量
        List<ShopCartBean> shopGoods = settlement1.getShopGoods();
        if (shopGoods != null) {
          for (ShopCartBean shopCartBean : shopGoods) {
            for (ShopCartGoods cartGoods : shopCartBean.getGoodss()) {
              num += cartGoods.getQuantity();
            }
          }
        }
        if (num > 1) {
          settlement1.setSendFirst(sendFirst);
          settlement1.setDefault(true);
        }
      }
    } else {
      for (Settlement settlement1 : settlement) {
        settlement1.setDefault(false);
      }
    }
    getView().refreshFahuoXuanze();
  }

  /**
   * 初始化操作
   */
  @Override public void process(Bundle bundle) {
    // Order matters. The total is computed first, and the daina pass runs before createAdapter
    // inserts the blank header, so on the first call the header is not marked.
    if (bean != null) {
      //计算总金额
      calcTotalSum();

      //daina 类型,全部置为有货先发状态
      if ("2".equals(getTeamType())) {
        List<Settlement> settlements = bean.getSettlements();
        for (Settlement isTest : settlements) {
          isTest.setSendFirst("1");
        }
      }

      //设置adapter展示
      createAdapter(this.bean.getSettlements());

      //设置地址
      AddressBean addressBean = bean.getAddress();
      if (addressBean != null && addressBean.getAddressId() != null) {
        //地址不为空
        getView().setAddressHeader(addressBean);
      } else {
        //没有地址
        getView().setNoAddressHeader();
        getView().showAlertDialog();
      }

      //设置通知消息
      getView().setNotifyMessage(bean.getPrompt(), bean.getUrl());
    }
  }

  @Override public void resume() {
    // Events reach the @Subscribe methods only while registered, that is, between resume and
    // pause.
    BusProvider.getInstance().register(this);
  }

  @Override public void pause() {
    BusProvider.getInstance().unregister(this);
  }

  /**
   * 创建适配器
   */
    private void createAdapter(List<Settlement> listSet) {
        // The header is added to the front of the list passed in. Position 0 reports view type -1,
        // which onCreateItem turns into EmptyHeaderItem, and all other rows use PaymentItem. Later
        // calls keep the same adapter and only swap its data.
        listSet.add(0,new Settlement());//默认空白item
        if (adapter==null) {
            adapter = new BaseRvAdapter<Settlement>(listSet) {

                @Override
                public int getItemViewType(int position) {
                    // 首项为空白头部
                    if (position==0)
                        return -1;
                    return super.getItemViewType(position);
                }

                @NonNull @Override public AdapterItem<Settlement> onCreateItem(int i) {
                    if (i == -1) {
                        return new EmptyHeaderItem();
                    }
                    return new PaymentItem();
                }
            };
            getView().setAdapter(adapter);
        }else {
            adapter.setData(listSet);
        }
    }

  /*alpha*/
  @Subscribe public void alpha(Float pos) {
    getView().alpha(pos);
  }

  /*刷新数据*/
  @Subscribe public void refreshData(String type) {
    // Strings other than these three are ignored. Only a shipping or service change alters the
    // price, so only those two recalculate.
    switch (type) {
      case "message":// 刷新布局
        getView().refreshList();
        break;
      case "shipping":// 选择快递公司之后
        getView().refreshList();
        calcTotalSum();
        break;
      case "service":// 选择服务公司
        getView().refreshList();
        calcTotalSum();
        break;
    }
  }

  /*选择优惠券*/
  @Subscribe public void selectCoupon(Integer pos) {
    // pos is an adapter row, so 0 would be the blank header. The bundle carries this team's
    // coupons and its current choice. It also lists coupons chosen by other teams, leaving out the
    // header and this team.
    Bundle bundle = new Bundle();
    bundle.putInt("position", pos);
    List<Settlement> data = adapter.getData();
    Settlement settlement = data.get(pos);
    bundle.putParcelableArrayList("coupon_list", (ArrayList) settlement.getCoupon());
    bundle.putParcelable("select_coupon", settlement.getSelCoupon());
    ArrayList<CouponItemBean> list = new ArrayList<>();
    for (Settlement settlement1 : data) {
      if (!StringUtils.isEmpty(settlement1.getTeamId()) && !settlement1.getTeamId()
          .equals(settlement.getTeamId()) && settlement1.getSelCoupon() != null) {
        list.add(settlement1.getSelCoupon());
      }
    }
    bundle.putParcelableArrayList("other_list", list);
    bundle.putParcelable("explain", bean.getExplain());
    getView().goToSelectCoupon(bundle);
  }

  private String getTeamType() {
    // A null service type also gives "1", because equals is called on the literal.
    String serviceType = getView().getServiceType();
    //daina 对应 2,其余为 1
    return "daina".equals(serviceType) ? "2" : "1";
  }
}
