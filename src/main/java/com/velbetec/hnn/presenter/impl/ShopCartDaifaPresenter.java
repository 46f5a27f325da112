/*
 * Runs a paged shopping cart screen whose model is the list held by the view: stall entries
 * (ShopCartBean), each with its goods. It loads pages from the server, keeps per-goods check and
 * edit flags, recomputes selected count, total price and the select-all state after each change,
 * and sends deletions, quantity or sku updates, check states and settlement to the server. Edit
 * mode is the static ShopCartItem.isAllEdit flag, shared with the list items. It talks to another
 * cart list over the Otto bus with HashMap messages, posting "daina_" keys and reading "daifa_"
 * keys. The handlers only receive between resume and pause.
 */
package com.velbetec.hnn.presenter.impl;

import android.os.Bundle;
import android.util.SparseBooleanArray;

import com.frame.core.mvp.BaseMvpPresenter;
import com.frame.core.mvp.presenter.LoadDataPresenter;
import com.frame.core.rx.Lifeful;
import com.frame.core.util.BusProvider;
import com.frame.core.util.GsonUtil;
import com.frame.core.util.PageUtil;
import com.velbetec.data.entity.CommHeaderMapObserver;
import com.velbetec.data.entity.CommJsonNoDataObserver;
import com.velbetec.data.entity.CommJsonObserver;
import com.velbetec.data.model.account.SettlementBean;
import com.velbetec.data.model.account.ShopCartBean;
import com.velbetec.data.model.account.ShopCartGoods;
import com.velbetec.data.net.NetworkConsumer;
import com.velbetec.data.share.UserTabShare;
import com.velbetec.hnn.presenter.view.ShopCartDaifaView;
import com.velbetec.hnn.ui.adapter.item.ShopCartItem;
import com.squareup.otto.Subscribe;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ShopCartDaifaPresenter extends BaseMvpPresenter<ShopCartDaifaView> implements LoadDataPresenter{
	//分页
	private PageUtil page = new PageUtil(40);


	public ShopCartDaifaPresenter(ShopCartDaifaView view, Lifeful lifeful) {
		super(view, lifeful);
	}

	@Override
	public void getInitialData() {
		// Only the initial load shows the loading state, but both callbacks of getShopCart hide it
		// whatever started the request.
		getView().showLoading();
		// The cursor is reset before the request so that onSuccess handles the reply in its
		// page-one branch.
		page.indexPage();
		getShopCart();
	}

	@Override
	public void refreshData() {
		page.indexPage();
		getShopCart();
	}

	@Override
	public void getNextData() {
		page.nextPage();
		getShopCart();
	}

	@Override
	public void resume() {
		// Registering here and unregistering in pause limits the @Subscribe handlers to the time
		// the screen is active. The cart is reloaded only when a user is logged in.
		BusProvider.getInstance().register(this);
		if(UserTabShare.getInstance().isLogin()){
			getInitialData();
		}
	}

	@Override
	public void pause() {
		BusProvider.getInstance().unregister(this);
	}

	@Override
	public void destroy() {
		// The flag is static and outlives this presenter, so it is cleared here and the next cart
		// screen starts in normal mode.
		ShopCartItem.isAllEdit = false;
	}

	/**
	 * 获取购物车
	 */
	private void getShopCart() {
		// The literal 1 is passed through unchanged. A page-one reply replaces the list, a later
		// page appends, and an empty later page tells the view there is no more data.
		ShopCartBean.getShopCart(UserTabShare.getInstance().getUid(), 1, page, new CommHeaderMapObserver<List<ShopCartBean>>(getLifeful(),page) {
			@Override
			public void onSuccess(List<ShopCartBean> shopCartBeans) {
				getView().hideLoading();
				// checkEditMode must run before setInitialPageData, because it reads the old list
				// from the view to carry edit flags over to the new one.
				if (page.getIntCurrentPage() == 1){
					if (shopCartBeans.size() > 0){
						checkEditMode(shopCartBeans); //检查当前编辑状态
						getView().setInitialPageData(shopCartBeans);
						selectNum();
						calcAmount();
						checkSelectAll();
					}else{
						// An empty first page still recomputes count, total and select-all, so
						// they match the empty view.
						getView().setNoInitialPageData();
						selectNum();
						calcAmount();
						checkSelectAll();
					}
				}else if (page.getIntCurrentPage() > 1){
					if (shopCartBeans.size() > 0){
						checkAllEditMode(shopCartBeans);
						getView().setNextPageData(shopCartBeans);
						selectNum();
						calcAmount();
						checkSelectAll();
					}else{
						getView().setNoNextPageData();
					}
				}
			}

			@Override
			public void onError(int errorCode, String message) {
				getView().hideLoading();
				getView().showMessage(message);
			}
		}, new NetworkConsumer());
	}

	/**
	 * In global edit mode every stall and goods in the new data is marked. Otherwise goods already
	 * in edit mode in the current list keep that flag in the new data by cart id, and a stall is
	 * marked when all of its goods are.
	 */
	private void checkEditMode(List<ShopCartBean> newData) {
		if (ShopCartItem.isAllEdit){ //编辑模式
			for (ShopCartBean shopCartBean : newData){
				shopCartBean.setEditMode(true);
				for (ShopCartGoods shopCartGoods : shopCartBean.getGoodss()){
					shopCartGoods.setEditMode(true);
				}
			}
		}else{ //正常模式
			List<ShopCartBean> baseData = getView().getData();
			// Keyed by the cart id parsed as an int, so cart ids must be numeric strings here.
			SparseBooleanArray hashMap = new SparseBooleanArray();
			for (ShopCartBean shopCartBean : baseData){
				for (ShopCartGoods shopCartGoods : shopCartBean.getGoodss()){
					if (shopCartGoods.isEditMode()){
						hashMap.put(Integer.parseInt(shopCartGoods.getCartId()),true);
					}
				}
			}
			for (ShopCartBean shopCartBean : newData){
				List<ShopCartGoods> shopCartGoodsList = shopCartBean.getGoodss();
				if (shopCartGoodsList != null){
					for (ShopCartGoods shopCartGoods : shopCartGoodsList){
						// SparseBooleanArray.get returns false for an absent key, so goods not
						// seen before keep the edit flag they arrived with.
						if (hashMap.get(Integer.parseInt(shopCartGoods.getCartId()))){ //如果根据id找到了
							shopCartGoods.setEditMode(true);
						}
					}
				}
			}
			for (ShopCartBean shopCartBean : newData){
				List<ShopCartGoods> shopCartGoodsList = shopCartBean.getGoodss();
				if (shopCartGoodsList != null){
					int num = 0;
					for (ShopCartGoods shopCartGoods : shopCartGoodsList){
						if (shopCartGoods.isEditMode()){
							num ++;
						}
					}
					// Example: a stall with 3 goods, all in edit mode, gives 3 == 3 and the stall
					// is marked; with 2 of 3 it is left as it is. A stall with an empty goods list
					// gives 0 == 0 and is also marked.
					if (num == shopCartGoodsList.size()){
						shopCartBean.setEditMode(true);
					}
				}
			}
		}
	}

	/**
	 * 选中商品参与结算的数量
	 */
	public void selectNum() {
		// In edit mode the count shown is left unchanged.
		if (!ShopCartItem.isAllEdit){ //正常模式
			int num = 0;
			List<ShopCartBean> shopCartBeanList = getView().getData();
			for (ShopCartBean shopCartBean : shopCartBeanList){
				List<ShopCartGoods> shopCartGoodsList = shopCartBean.getGoodss();
				for (ShopCartGoods shopCartGoods : shopCartGoodsList){
					if (shopCartGoods.isCheck()){
						num ++;
					}
				}
			}
			getView().setTotalNum(num);
		}
	}

	/**
	 * 计算参与结算的商品总价格
	 */
	public void calcAmount() {
		if (!ShopCartItem.isAllEdit){ //正常模式下才计算合计金额
			List<ShopCartBean> data = getView().getData();
			// Sums price times quantity over checked goods with BigDecimal. Example: checked goods
			// priced 12.5 × 2 and 3 × 1 give a total of 28, which is passed to the view as a
			// string.
			BigDecimal total = new BigDecimal(0.0);
			for (ShopCartBean s : data){
				List<ShopCartGoods> list = s.getGoodss();
				for (ShopCartGoods shopCartGoods : list){
					if(shopCartGoods.isCheck()){
						BigDecimal price = new BigDecimal(shopCartGoods.getPrice());
						BigDecimal quantity = new BigDecimal(shopCartGoods.getQuantity());
						total = total.add(price.multiply(quantity));
					}
				}
			}
			getView().computTotalFee(String.valueOf(total));
		}
	}

	/**
	 * 判断是否全选
	 */
	public void checkSelectAll() {
		// Reports false at the first unchecked goods. A list with no goods at all reports true.
		List<ShopCartBean> shopCartBeanList = getView().getData();
		for (ShopCartBean shopCartBean : shopCartBeanList){
			List<ShopCartGoods> shopCartGoodsList = shopCartBean.getGoodss();
			for (ShopCartGoods shopCartGoods : shopCartGoodsList){
				if (!shopCartGoods.isCheck()){
					getView().notifyAllCheck(false);
					return;
				}
			}
		}
		getView().notifyAllCheck(true);
	}

	/**
	 * 一并参与编辑模式
	 */
	private void checkAllEditMode(List<ShopCartBean> shopCartBeans) {
		// Used for appended pages. Only global edit mode is applied here; per-goods flags from the
		// old list are not carried over as they are in checkEditMode.
		if (ShopCartItem.isAllEdit){ //编辑模式
			for (ShopCartBean shopCartBean : shopCartBeans){
				shopCartBean.setEditMode(true);
				for (ShopCartGoods shopCartGoods : shopCartBean.getGoodss()){
					shopCartGoods.setEditMode(true);
				}
			}
		}
	}

	/**
	 * 设置编辑模式
	 *
	 * @param allEditMode true为进入编辑模式  false为退出编辑模式
	 */
	public void setEditMode(boolean allEditMode) {
		// Sets each stall and all its goods to the same flag. The static ShopCartItem.isAllEdit
		// flag is not changed here.
		List<ShopCartBean> shopCartBeanList = getView().getData();
		for (ShopCartBean shopCartBean : shopCartBeanList) {
			List<ShopCartGoods> shopCartGoodsList = shopCartBean.getGoodss();
			shopCartBean.setEditMode(allEditMode);
			for (ShopCartGoods shopCartGoods : shopCartGoodsList) {
				shopCartGoods.setEditMode(shopCartBean.isEditMode());
			}
		}
	}

	/**
	 * 取消删除
	 */
	public void cancelDelete() {
		// Clears the pending single deletion, so a later deleteCart in normal mode sends nothing.
		delShopCartGoods = null;
	}

	//记录单个要删除的商品
	private ShopCartGoods delShopCartGoods;

	/**
	 * 删除操作
	 */
	public void deleteCart() {
			// In edit mode all checked goods are deleted in one request. In normal mode only the
			// goods stored by the "delete" event is deleted.
			if (ShopCartItem.isAllEdit){ //编辑模式
				List<ShopCartBean> shopCartBeanList = getView().getData();
				List<String> cartIds = new ArrayList<>();
				for (ShopCartBean shopCartBean : shopCartBeanList){
					for (ShopCartGoods shopCartGoods : shopCartBean.getGoodss()){
						if (shopCartGoods.isCheck()){
							cartIds.add(shopCartGoods.getCartId());
						}
					}
				}
				if (cartIds.size() > 0){
					getView().showLoading();
					// The selected cart ids are sent as one JSON array string.
					ShopCartBean.deleteCart(UserTabShare.getInstance().getUid(), GsonUtil.toJson(cartIds), new CommJsonNoDataObserver(getLifeful()) {
						@Override
						public void onSuccess() {
							// Other subscribers are told which cart ids went away, then the list
							// reloads from the first page instead of being edited locally.
							Map<String,Object> map = new HashMap<>();
							map.put("daina_update","");
							map.put("daina_deleteAll",cartIds);
							BusProvider.getInstance().post(map);
							getView().hideLoading();
							refreshData();
						}

						@Override
						public void onError(int errorCode, String message) {
							getView().hideLoading();
							getView().showMessage(message);
						}
					}, new NetworkConsumer());
				}else {
					getView().showMessage("请选择要删除的商品");
				}
			}else { //单独删除
				if (delShopCartGoods != null){
					deleteCart(delShopCartGoods);
				}
			}
	}

	/**
	 * 删除购物车
	 */
	private void deleteCart(final ShopCartGoods goods) {
		// Unlike the batch path, a single deletion edits the local list instead of reloading it.
		getView().showLoading();
		List<String> list = new ArrayList<>();
		list.add(goods.getCartId());

		ShopCartBean.deleteCart(UserTabShare.getInstance().getUid(), GsonUtil.toJson(list), new CommJsonNoDataObserver(getLifeful()) {
			@Override
			public void onSuccess() {
				getView().hideLoading();
				List<ShopCartBean> baseData = getView().getData();
				// An explicit Iterator lets a stall left empty be removed during the loop without
				// a ConcurrentModificationException.
				for (Iterator<ShopCartBean> cartIterator = baseData.iterator(); cartIterator.hasNext(); ){//循环店铺
					ShopCartBean shopCartBean = cartIterator.next();
					List<ShopCartGoods> goodsList = shopCartBean.getGoodss();
					if (goodsList.contains(goods)){
						goodsList.remove(goods);
					}
					if (goodsList.size() == 0){
						cartIterator.remove();
					}
				}

				if (baseData.size() == 0){
					getView().setNoInitialPageData();
				}
				Map<String,Object> map = new HashMap<>();
				map.put("daina_update","");
				map.put("daina_delete",goods);
				BusProvider.getInstance().post(map);

				// The view is refreshed first, then count, total and select-all are recomputed
				// from the reduced list.
				getView().notifyAdapter();
				selectNum();
				calcAmount();
				checkSelectAll();
			}

			@Override
			public void onError(int errorCode, String message) {
				getView().hideLoading();
				getView().showMessage(message);
			}
		}, new NetworkConsumer());
	}

	/**
	 * 判断是否选中了至少一个item
	 */
	public boolean isSelect() {
		List<ShopCartBean> shopCartBeanList = getView().getData();
		for (ShopCartBean shopCartBean : shopCartBeanList){
			List<ShopCartGoods> shopCartGoodsList = shopCartBean.getGoodss();
			for (ShopCartGoods shopCartGoods : shopCartGoodsList){
				if (shopCartGoods.isCheck()){
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * 结算
	 */
	public void settlement() {
		// The first checked goods that is in a stall not supporting team delivery, or that has
		// status "1" or "2", aborts the whole settlement with a message, and no request is sent.
		List<ShopCartBean> shopCartBeanList = getView().getData();

		List<String> cartIds = new ArrayList<>();
		for (ShopCartBean shopCartBean : shopCartBeanList){
			List<ShopCartGoods> shopCartGoodsList = shopCartBean.getGoodss();
			for (ShopCartGoods shopCartGoods : shopCartGoodsList){
				if (shopCartGoods.isCheck()){
					if (!shopCartBean.isSupportTeam()){
						getView().showMessage("选中的商品中存在不支持代发的商品，请取消后再结算！");
						return;
					}else {
						if ("1".equals(shopCartGoods.getGoodsStatus()) || "2".equals(shopCartGoods.getGoodsStatus())){ //缺货或者下架
							getView().showMessage("选中的商品中存在缺货或下架的商品，请取消后再结算！");
							return;
						}
					}
					cartIds.add(shopCartGoods.getCartId());
				}
			}
		}
		if (cartIds.size() > 0){
			// The same JSON string goes to the server and to the settlement page, so both refer to
			// the same cart ids. The literal "1" is passed through unchanged.
			final String cartId = GsonUtil.toJson(cartIds);

			getView().showLoading();
			SettlementBean.shopCartSettlement(UserTabShare.getInstance().getUid(),"1", cartId, new CommJsonObserver<SettlementBean>(getLifeful()) {

				@Override
				public void onSuccess(SettlementBean settlementBean) {
					getView().hideLoading();
					getView().goToSettlementPage(cartId,settlementBean);
				}

				@Override
				public void onError(int errorCode, String message) {
					getView().hideLoading();
					getView().showMessage(message);
				}
			}, new NetworkConsumer());
		}else {
			getView().showMessage("请选择要结算的商品");
		}
	}

	/**
	 * 进行全选和全不选操作
	 *
	 * @param checked true为全选  false为全不选
	 */
	public void checkAll(boolean checked) {
		List<ShopCartBean> shopCartBeanList = getView().getData();
		for (ShopCartBean shopCartBean : shopCartBeanList){
			List<ShopCartGoods> shopCartGoodsList = shopCartBean.getGoodss();
			for (ShopCartGoods shopCartGoods : shopCartGoodsList){
				shopCartGoods.setCheck(checked);
			}
		}
		// After every goods is set, the new states are synced and totals recomputed.
		checkCartAll();
	}

	/**
	 * 全选择和不全选触发
	 */
	private void checkCartAll(){
		// Sends each goods' cart id mapped to "1" or "0". Count and total are updated locally
		// before the request, and both callbacks are empty, so the reply never changes the screen.
		List<ShopCartBean> shopCartBeanList = getView().getData();
		Map<String,String> map = new HashMap<>();
		for (ShopCartBean shopCartBean : shopCartBeanList){
			List<ShopCartGoods> shopCartGoodsList = shopCartBean.getGoodss();
			for (ShopCartGoods shopCartGoods : shopCartGoodsList) {
				map.put(shopCartGoods.getCartId(),shopCartGoods.isCheck() ? "1" : "0");
			}
		}
		selectNum();
		calcAmount();
		ShopCartBean.checkCart(UserTabShare.getInstance().getUid(), GsonUtil.toJson(map), new CommJsonNoDataObserver(getLifeful()) {
			@Override
			public void onSuccess() {

			}

			@Override
			public void onError(int errorCode, String message) {

			}
		}, new NetworkConsumer());
	}

	/**
	 * Otto dispatches by the runtime class, HashMap, so every HashMap posted reaches this handler,
	 * UpdateByDaina and postError, including maps this presenter posts itself. Each handler
	 * filters by keys. Any exception, such as a wrong cast or a missing key, is caught and
	 * printed.
	 */
	@Subscribe
	public void catchCode(HashMap<String,Object> catchData){
		try {
			//如果不是来自于列表的回调，就不执行
			if (!catchData.containsKey("daifa")){
				return;
			}

			if (catchData.containsKey("code")){
				String code = catchData.get("code").toString();
				switch (code){
					case "update":
						final ShopCartGoods goods = (ShopCartGoods) catchData.get("goods");
						Map<String,String> map = new HashMap<>();
						map.put("cartId",goods.getCartId());
						map.put("goodsId",goods.getGoodsId());
						// A one-element array so the anonymous callback in updateShopCart can set
						// the replaced cart id, which is then posted as "daina_remove_cart".
						final String[] removeCartId = {""};
						// A sku change keeps the current quantity and sends the new sku. A count
						// change keeps the current sku and sends the new quantity. If neither key
						// is present, only cartId and goodsId are sent.
						if (catchData.containsKey("skuId")){
							map.put("skuId",catchData.get("skuId").toString());
							map.put("quantity",goods.getQuantity()+"");
							map.put("bidPrice",goods.getBidPrice());
							map.put("updateType","0");
						}else if (catchData.containsKey("num")){
							int num = (int) catchData.get("num");
							map.put("skuId",goods.getSkuId());
							map.put("quantity",String.valueOf(num));
							map.put("bidPrice",goods.getBidPrice());
							map.put("updateType","0");
						}
						getView().showLoading();
						updateShopCart(map,catchData,goods,removeCartId);
						break;
					case "delete":
						// Only stores the goods and asks for confirmation. The request is sent
						// later by deleteCart.
						delShopCartGoods = (ShopCartGoods) catchData.get("shopCartGoods");
						getView().showDeleteDialog();
						break;
				}
			}else if (catchData.containsKey("checkCartStall")){
				checkCartStall((ShopCartBean) catchData.get("checkCartStall"));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}


	/**
	 * 来自代拿列表的消息
	 * @param catchData
	 */
	@Subscribe
	public void UpdateByDaina(HashMap<String,Object> catchData){
		if (catchData.containsKey("daifa_update") && getView().getData().size() > 0){
			List<ShopCartBean> data = getView().getData();
			if (catchData.containsKey("daifa_delete")){
				ShopCartGoods shopCartGoods = (ShopCartGoods) catchData.get("daifa_delete");
				ShopCartBean removeStall = null;
				for (ShopCartBean shopCartBean : data){
					// Removes every goods whose cart id matches. removeStall holds a stall left
					// empty by a removal.
					for (int i = 0; i<shopCartBean.getGoodss().size(); i++){
						if (shopCartGoods.getCartId().equals(shopCartBean.getGoodss().get(i).getCartId())){
							shopCartBean.getGoodss().remove(i);
							if (shopCartBean.getGoodss().size() == 0){
								removeStall = shopCartBean;
							}
						}
					}
				}
				if (removeStall!= null) {
					data.remove(removeStall);
					if (data.size() == 0){
						getView().setNoInitialPageData();
					}
				}
			} else if (catchData.containsKey("daifa_deleteAll")){
				List<String> deleteCartId = (List<String>)catchData.get("daifa_deleteAll");
				List<ShopCartBean> removeStall = new ArrayList<>();
				for (ShopCartBean shopCartBean : data){
					// The i-- after removal makes the goods shifted into index i get checked too.
					// Example: goods a and b both listed; a is removed at 0, i returns to 0, and b
					// is removed there.
					for (int i = 0; i<shopCartBean.getGoodss().size(); i++){
						if (deleteCartId.contains(shopCartBean.getGoodss().get(i).getCartId())){
							shopCartBean.getGoodss().remove(i);
							i--;
							if (shopCartBean.getGoodss().size() == 0){
								removeStall.add(shopCartBean);
							}
						}
					}
				}
				if (removeStall.size()>0) {
					data.removeAll(removeStall);
					if (data.size() == 0){
						getView().setNoInitialPageData();
					}
				}
			} else {
				// Copies quantity, sku, sku name and price from the event onto the goods with the
				// same cart id. Position is recorded and removal done after the loops, so the loop
				// indices are not disturbed.
				ShopCartGoods shopCartGoods = (ShopCartGoods) catchData.get("daifa_update");
				String removeCartId = (String)catchData.get("daifa_remove_cart");
				boolean isHasCart = false;
				int stallPos = 0;
				int goodsPos = 0;
				for (int j = 0; j<data.size(); j++){
					for (int i = 0; i<data.get(j).getGoodss().size(); i++){
						if (data.get(j).getGoodss().get(i).getCartId().equals(removeCartId)){
							isHasCart = true;
							stallPos = j;
							goodsPos = i;
						}
						if (shopCartGoods.getCartId().equals(data.get(j).getGoodss().get(i).getCartId())){
							data.get(j).getGoodss().get(i).setQuantity(shopCartGoods.getQuantity());
							data.get(j).getGoodss().get(i).setSkuId(shopCartGoods.getSkuId());
							data.get(j).getGoodss().get(i).setSkuName(shopCartGoods.getSkuName());
							data.get(j).getGoodss().get(i).setPrice(shopCartGoods.getPrice());
						}
					}
				}
				// A goods whose cart id was named as removed, having been merged into another
				// line, is dropped, and its stall too if left empty.
				if (isHasCart){
					data.get(stallPos).getGoodss().remove(goodsPos);
					if (data.get(stallPos).getGoodss().size() == 0){
						data.remove(stallPos);
					}
				}
			}
			// The whole list is handed back to the view, or the empty state is shown.
			if (data.size() == 0){
				getView().setNoInitialPageData();
			}else {
				getView().setInitialPageData(data);
				getView().notifyAdapter();
			}
		}
	}

	/**
	 * 修改购物车
	 */
	private void updateShopCart(Map<String, String> map, HashMap<String, Object> catchData, ShopCartGoods goods, String[] removeCartId) {
		// After a successful update, a count change sets the new quantity. A sku change looks for
		// another line with the same sku and goods id and merges into it. Example: an edited line
		// with quantity 2 switched to a sku already present with quantity 3 leaves that line at 5.
		// The edited line is removed and its old cart id is kept in removeCartId.
		ShopCartBean.updateCart(UserTabShare.getInstance().getUid(), map, new CommJsonNoDataObserver(getLifeful()) {
			@Override
			public void onSuccess() {
				getView().hideLoading();
				//改变本页商品信息
				if (catchData.containsKey("num")){
					int num = (int) catchData.get("num");
					goods.setQuantity(num);
				}else if (catchData.containsKey("skuId")){
					boolean isFind = false;
					List<ShopCartBean> baseData = getView().getData();
					for (ShopCartBean shopCartBean : baseData){
						List<ShopCartGoods> shopCartGoodsList = shopCartBean.getGoodss();
						for (ShopCartGoods shopCartGoods : shopCartGoodsList){
							if (shopCartGoods.getSkuId().equals(catchData.get("skuId").toString())){
								if (goods.getGoodsId().equals(shopCartGoods.getGoodsId())){
									isFind = true;
									int quantity = goods.getQuantity() + shopCartGoods.getQuantity();
									shopCartGoods.setQuantity(quantity);
									removeCartId[0] = goods.getCartId();
									// The break right after this removal leaves the for-each over
									// the same list, which a for-each requires to avoid a
									// ConcurrentModificationException. goods then takes over the
									// kept line's cart id and values.
									shopCartGoodsList.remove(goods);
									goods.setCartId(shopCartGoods.getCartId());
									goods.setQuantity(quantity);
									goods.setSkuId(shopCartGoods.getSkuId());
									goods.setSkuName(shopCartGoods.getSkuName());
									goods.setPrice(shopCartGoods.getPrice());
									break;
								}
							}
							if (isFind){ //如果找到数据就退出
								break;
							}
						}
					}
					BusProvider.getInstance().post(true);
				}
				getView().notifyAdapter();
				calcAmount();
				// The other list receives the updated goods and the cart id that disappeared in a
				// merge, if there was one.
				Map<String,Object> map = new HashMap<>();
				map.put("daina_update",goods);
				map.put("daina_remove_cart",removeCartId[0]);
				BusProvider.getInstance().post(map);
			}

			@Override
			public void onError(int errorCode, String message) {
				getView().hideLoading();
				getView().showMessage(message);
			}
		}, new NetworkConsumer());
	}

	/**
	 * 按档口勾选参与结算
	 */
	private void checkCartStall(ShopCartBean shopCartBean) {
		// Sends only this stall's goods states. No check flag is changed here; the flags already
		// on the goods are read.
		List<ShopCartGoods> shopCartGoodsList = shopCartBean.getGoodss();
		Map<String,String> map = new HashMap<>();
		for (ShopCartGoods shopCartGoods : shopCartGoodsList) {
			map.put(shopCartGoods.getCartId(),shopCartGoods.isCheck() ? "1" : "0");
		}

		selectNum();
		calcAmount();
		checkSelectAll();
		ShopCartBean.checkCart(UserTabShare.getInstance().getUid(), GsonUtil.toJson(map), new CommJsonNoDataObserver(getLifeful()) {
			@Override
			public void onSuccess() {

			}

			@Override
			public void onError(int errorCode, String message) {

			}
		}, new NetworkConsumer());
	}

	/**
	 * Shows the "error" value as a message. Because of erasure it also receives the maps of the
	 * other handlers, which usually lack this key.
	 */
	@Subscribe
	public void postError(HashMap<String,String> error){
		if (error.containsKey("error")){
			getView().showMessage(error.get("error"));
		}
	}

	/**
	 * Passes each posted Float on to the view's background alpha.
	 */
	@Subscribe
	public void backgroundAlpha(Float alpha){
		getView().backgroundAlp(alpha);
	}

	@Override
	public void process(Bundle savedState) {

	}

	@Override
	public void init() {

	}
}
