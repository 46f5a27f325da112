/*
 * Lets the user review and edit one product's title, weight, three prices, SKU images, main images
 * and detail images before an upload that the presenter runs. getAndShowGoodsInfo reads the goods
 * data from the shared parameter map, fills the form and hands the lists to presenter.initAndSave.
 * initSkuRv, initzhutuRv and initDetailRv build the three image grids from the lists they are
 * given, and the presenter reads prices, weight and name back through the view getters. Choosing
 * an SKU image first sets the shared field bean; every later image result (camera, gallery,
 * main-image dialog) writes a Base64 JPEG into that bean. Upload progress advances through
 * viewProgress until it reaches 100.
 */
package com.velbetec.hnn.ui.pinduoduoMod;

import android.app.Activity;
import com.velbetec.data.model.goods.ItemImg;
import com.velbetec.data.model.goods.PriceBean;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.frame.core.adapter.BaseLvAdapter;
import com.frame.core.adapter.BaseRvAdapter;
import com.frame.core.interf.AdapterItem;
import com.frame.core.rx.LifefulRunnable;
import com.frame.core.util.CashierInputFilter;
import com.frame.core.util.StringUtils;
import com.frame.core.util.ToastUtil;
import com.frame.core.util.utils.FileUtils;
import com.frame.core.util.utils.ImageUtils;
import com.frame.core.util.utils.IntentUtils;
import com.github.lzyzsd.circleprogress.DonutProgress;
import com.velbetec.data.cache.FileManager;
import com.velbetec.data.entity.CommJsonObserver;
import com.velbetec.data.model.tools.TemplateBean;
import com.velbetec.data.net.NetworkConsumer;
import com.velbetec.data.share.AppDataShare;
import com.velbetec.data.share.UserTabShare;
import com.velbetec.hnn.AppConfig;
import com.velbetec.hnn.R;
import com.velbetec.hnn.core.BasePActivity;
import com.velbetec.hnn.presenter.PinduoduoPresenter;
import com.velbetec.hnn.presenter.impl.PinduoduoPresenterImpl;
import com.velbetec.hnn.presenter.view.PinduoduoView;
import com.velbetec.hnn.ui.adapter.item.PinduoduoItem;
import com.velbetec.hnn.ui.adapter.item.PinduoduoSkuItem;
import com.velbetec.hnn.ui.adapter.item.PinduoduoZhutuItem;
import com.velbetec.hnn.ui.adapter.item.TemItem;
import com.velbetec.hnn.ui.dialog.PinduoduoChangeUserDialog;
import com.velbetec.hnn.ui.dialog.PinduoduoShowSkuDialog;
import com.velbetec.hnn.ui.dialog.SelectZhuTuDialog;
import com.velbetec.hnn.ui.userInfoMod.SelectPicPopupWindow;
import com.velbetec.hnn.util.BasicTools;
import com.velbetec.hnn.util.HideUtil;
import com.velbetec.hnn.widget.MarqueeView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Acts as the presenter's view and as the click listener for the photo popup's two buttons, which
 * onClick handles.
 */
public class PinduoduoActivity extends BasePActivity<PinduoduoPresenter>
		implements PinduoduoView,View.OnClickListener {

	@Bind(R.id.title)
	TextView title;
	@Bind(R.id.toolbar)
	Toolbar toolbar;
	@Bind(R.id.div)
	View div;
	@Bind(R.id.tv_warning)
	MarqueeView tvWarning;
	@Bind(R.id.scorllview)
	NestedScrollView scorllview;
	@Bind(R.id.tv_title)
	TextView tvTitle;
	@Bind(R.id.et_reason)
	EditText etReason;
	@Bind(R.id.root)
	RelativeLayout root;
	@Bind(R.id.tv_price)
	TextView tvPrice;
	@Bind(R.id.tv_freight_charge)
	TextView tvFreightCharge;
	@Bind(R.id.iv_more)
	ImageView ivMore;
	@Bind(R.id.tv_title_size)
	TextView tvTitleSize;
	@Bind(R.id.et_shichangprice)
	EditText etShichangprice;
	@Bind(R.id.tv_danmaiprice)
	EditText tvDanmaiprice;
	@Bind(R.id.tv_tuangouprice)
	EditText tvTuangouprice;
	@Bind(R.id.tv_sku_res)
	TextView tvSkuRes;
	@Bind(R.id.tv_zhutures)
	TextView tvZhutures;
	@Bind(R.id.tv_detailres)
	TextView tvDetailres;
	@Bind(R.id.rl_yunfei)
	RelativeLayout rlYunfei;
	@Bind(R.id.et_weight)
	EditText etWeight;
	@Bind(R.id.rv_sku)
	RecyclerView rvSku;
	@Bind(R.id.rv_zhutu)
	RecyclerView rvZhutu;
	@Bind(R.id.rv_detail)
	RecyclerView rvDetail;
	@Bind(R.id.tv_text1)
	TextView tvText1;
	@Bind(R.id.tv_sum1)
	TextView tvSum1;
	@Bind(R.id.tv_text2)
	TextView tvText2;
	@Bind(R.id.tv_sum2)
	TextView tvSum2;
	@Bind(R.id.tv_text3)
	TextView tvText3;
	@Bind(R.id.tv_sum3)
	TextView tvSum3;
	@Bind(R.id.tv_tips)
	TextView tvTips;
	@Bind(R.id.tv_muban)
	TextView tvMuban;
	@Bind(R.id.tv_zhu)
	TextView tvZhu;
	@Bind(R.id.tv_zhunum)
	TextView tvZhunum;
	@Bind(R.id.tv_detail)
	TextView tvDetail;
	@Bind(R.id.tv_detailnum)
	TextView tvDetailnum;
	@Bind(R.id.tv_upload)
	TextView tv_upload;
	@Bind(R.id.rl)
	RelativeLayout rl;
	@Bind(R.id.donut_progress)
	DonutProgress progress;
	/**
	 * Popup whose two buttons route through onClick; it is dismissed after either choice.
	 */
	private SelectPicPopupWindow popupWindow;
	/**
	 * Camera file name, set just before the capture intent starts and read again in
	 * onActivityResult, which rebuilds the path from this name rather than from the returned
	 * intent.
	 */
	private String fileName;
	private Uri imageUri;
	/**
	 * Directory for camera captures: a miniImage folder under the miniImgLib cache directory,
	 * resolved in initView.
	 */
	private File MINI_IMAGE;

	/**
	 * Request code for camera capture, matched in onActivityResult; the picker uses
	 * codes 2 and 3.
	 */
	private static final int TACK_MY_PICTURE = 8;
	/**
	 * Raw product price from the parameter map; each displayed total adds it to one of the three
	 * entered prices.
	 */
	String price;
	/**
	 * Float copies of the three price fields, kept current by their text watchers and used only to
	 * compare ordering for the tip; the displayed totals come from the field text through
	 * BigDecimal instead.
	 */
	float Shichangprice = 0;
	float Danmaiprice = 0;
	float Tuangouprice = 0;
	PinduoduoChangeUserDialog changeUserDialog;
	BaseRvAdapter<TempSkuBean> baseRvAdapter;
	BaseRvAdapter<TempDetaiBean> detaiBeanBaseRvAdapter;
	BaseRvAdapter<TempItemImageBean> zhutubaseRvAdapter;
	SelectZhuTuDialog selectZhuTuDialog;
	/**
	 * Gates for the tip: the single-price watcher updates it only once the market field has
	 * changed, and the group-price watcher only once the single field has changed.
	 */
	boolean iShichangpriceChange = false;
	boolean isDanmaipriceChange = false;
	/**
	 * SKU that is currently being given an image. showPicPop or showSkupop sets it, and deal, the
	 * camera result, handlePic and deleSku write to it, so one of the setters must run first.
	 */
	TempSkuBean bean;
	/**
	 * Template chooser dialog; it stays null until initRealMubanPopu runs, and the template
	 * label's click checks for that.
	 */
	private AlertDialog myDialog;
	/**
	 * The menu item with id title carries a custom action view. Tapping it refreshes the nickname
	 * from UserTabShare and shows the account dialog over a dimmed window; the dismiss listener
	 * set in initView restores the window.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_upload,menu);
		menu.findItem(R.id.title).getActionView().setOnClickListener(view -> {
			if (changeUserDialog != null){
				String nick = UserTabShare.getInstance().getPddNick();
				changeUserDialog.setNickName(nick);
				changeUserDialog.show();
				backgroundAlpha(0.5f);
			}
		});
		return super.onCreateOptionsMenu(menu);
	}

	/**
	 * Builds the account dialog and the capture directory, and puts the same one-element
	 * CashierInputFilter array on all three price fields, so they share one filter instance.
	 */
	@Override
	public void initView() {
		setTitle("");
		title.setText("一键上传-拼多多");
		tvWarning.setText("上传成功后即视为拼多多，请认真填写以下内容！展示外的设置需要上传后到“拼多多商家后台”修改。");
		HideUtil.init(this, scorllview);
		changeUserDialog = new PinduoduoChangeUserDialog(this);
		File file = FileManager.getInstance().getChileFile("miniImgLib");
		MINI_IMAGE = FileManager.getInstance().getChileFile(file,"miniImage");
		changeUserDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface dialogInterface) {
				backgroundAlpha(1f);
			}
		});
		InputFilter[] filters = { new CashierInputFilter() };
		etShichangprice.setFilters(filters);
		tvDanmaiprice.setFilters(filters);
		tvTuangouprice.setFilters(filters);
	}

	/**
	 * Reads each item from AppConfig.getParams_2() by key with unchecked casts. The template list
	 * is handled first, outside the try, so exceptions from it are not caught here.
	 */
	@Override
	public void getAndShowGoodsInfo(){
		//获取参数数据
		String Title = (String)AppConfig.getParams_2().get("Title");
		price = (String) AppConfig.getParams_2().get("Price");
		String propsTitle = (String)AppConfig.getParams_2().get("propsTitle");
		String goodsId = AppConfig.getParams_2().get("goodsId")+"";
		List<PriceBean> Prices = (List<PriceBean>) AppConfig.getParams_2().get("Prices");
		String desc = (String) AppConfig.getParams_2().get("desc");
		ArrayList<ItemImg> itemImages = (ArrayList<ItemImg>) AppConfig.getParams_2().get("itemImages");
		String weight = (String) AppConfig.getParams_2().get("weight");
		List<TemplateBean> list = (List<TemplateBean>) AppConfig.getParams_2().get("template");
		//初始化没必输字段数据
		initMubanPopu(list);
		try {
			etWeight.setText(weight);
			if (!"".equals(Title))
				etReason.setText(Title);
			// The defaults 9, 5 and 3 satisfy the order the watchers check, market >= single >=
			// group.
			etShichangprice.setText("9");
			tvDanmaiprice.setText("5");
			tvTuangouprice.setText("3");
			// Example with price "12.50": each row reads " 12.50 +  ", and the totals read "  =
			// 21.50", "  =  17.50" and "  =  15.50".
			if (!"".equals(price)) {
				setTextNum1(tvText1, price);
				setTextNum1(tvText2, price);
				setTextNum1(tvText3, price);
				setTextSum(tvSum1, getMarketPrice());
				setTextSum(tvSum2, getPrice());
				setTextSum(tvSum3, getMultiPrice());
			}
			// Image URLs pulled from the description are deduplicated through a HashSet; the list
			// object stays the same but loses its original order.
			List<String> imgs = BasicTools.getImgStr(desc);
			Set<String> tempSet = new HashSet<>(imgs);
			imgs.clear();
			imgs.addAll(tempSet);
			presenter.initAndSave(propsTitle,Prices,itemImages,imgs,weight,goodsId,Title,weight);
		}catch (Exception e){
			showMessage("商品数据获取失败刷新后再试");
			finishPage();
		}
	}


	/**
	 * With no template list in the parameters, fetches templates for the stored uid, nickname and
	 * token. An empty result only shows a toast and leaves myDialog unset, so tapping the template
	 * label then does nothing.
	 */
	@Override
	public void initMubanPopu(List<TemplateBean> list){
		if (list == null) {
			TemplateBean.getPddTemlate(UserTabShare.getInstance().getUid(),
					UserTabShare.getInstance().getPddNick(),
					UserTabShare.getInstance().getPddToken(),
					new CommJsonObserver<List<TemplateBean>>(this) {
						@Override
						public void onSuccess(List<TemplateBean> list) {
							if (list.size() == 0) {
								ToastUtil.showLong(PinduoduoActivity.this, "运费模板未设置,请在拼多多商家后台添加运费模板");
								return;
							}
							initRealMubanPopu(list);
						}

						@Override
						public void onError(int errcode, String msg) {
							ToastUtil.showLong(PinduoduoActivity.this, msg);
						}
					}, new NetworkConsumer());
		} else {
			initRealMubanPopu(list);
		}
	}

	/**
	 * Preselects the first template, both as the label text and as the presenter's template id;
	 * only a choice made in the dialog is also saved through AppDataShare. The dialog is rebuilt
	 * on each call and lists templates as TemItem rows.
	 */
	private void initRealMubanPopu(List<TemplateBean> pinduoduoMuBen){
		if(pinduoduoMuBen!=null && pinduoduoMuBen.size()>0){
			TemplateBean temp = pinduoduoMuBen.get(0);
			tvMuban.setText(temp.getName());
			presenter.setTemId(temp.getTemplate_id());
		}
		View view = LayoutInflater.from(this).inflate(R.layout.dialog_tem, null);
		final ListView listView = (ListView) view.findViewById(R.id.lv_tem);
		myDialog = new AlertDialog.Builder(this)
				.setTitle(getString(R.string.temsel))
				.setView(view)
				.setPositiveButton("取消", new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
								dialog.dismiss();
							}
						}).create();
		BaseLvAdapter<TemplateBean> tmallMuBanBaseLvAdapter = new BaseLvAdapter<TemplateBean>(pinduoduoMuBen) {
			@NonNull
			@Override
			public AdapterItem<TemplateBean> onCreateItem(int Type) {
				return new TemItem();
			}
		};
		listView.setAdapter(tmallMuBanBaseLvAdapter);
		// The position indexes straight into the same list the adapter shows, so that list must
		// not change while the dialog is open.
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
				tvMuban.setText(pinduoduoMuBen.get(position).getName());
				String temId = pinduoduoMuBen.get(position).getTemplate_id();
				presenter.setTemId(temId);
				AppDataShare.getInstance().saveTemId(temId);
				myDialog.dismiss();
			}
		});
	}


		@Override
	protected int initPageLayoutID() {
		return R.layout.activity_pinduoduo;
	}

	@Override
	protected int setBackIcon() {
		return R.drawable.back;
	}

	@Override
	public void initListener() {
		// Setting any listener makes the overlay clickable, so taps made while the upload overlay
		// shows are consumed instead of reaching the form underneath.
		rl.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
	        
			}
		});
		etReason.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

			}

			// Example: a 53-character title shows 53 in the highlight color followed by a grey
			// /50, while 20 characters show 20/50 entirely in grey.
			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
				int length = charSequence.toString().length();
				if (length > 50) {
					tvTitleSize.setText(Html.fromHtml("<font color=#EF0A66>" + length + "</font> <font color=#999999>/50</font> "));
				} else {
					tvTitleSize.setText(Html.fromHtml("<font color=#999999>" + length + "/50</font> "));
				}
			}

			@Override
			public void afterTextChanged(Editable editable) {

			}
		});

		etShichangprice.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

			}

			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
				String shichangStr = charSequence.toString();
				iShichangpriceChange = true;
				// Whitespace-only text counts as 0 here, while the other two watchers test the
				// untrimmed text.
				if (!"".equals(shichangStr.trim())) {
					Shichangprice = Float.parseFloat(shichangStr);
				} else {
					Shichangprice = 0;
				}
				// This sum uses the same BigDecimal getter as the upload.
				setTextSum(tvSum1, getMarketPrice());
				// The tip is hidden only when the prices fall in order, market >= single >= group, as
				// the other two watchers ask. Otherwise the group-price or the single-price tip shows.
				if (Shichangprice >= Danmaiprice && Danmaiprice >= Tuangouprice) {
					tvTips.setVisibility(View.INVISIBLE);
				} else {
					if (Tuangouprice > Danmaiprice || Tuangouprice > Shichangprice) {
						tvTips.setVisibility(View.VISIBLE);
						tvTips.setText("团购价必须小于单买价和市场价");
					} else {
						tvTips.setVisibility(View.VISIBLE);
						tvTips.setText("单买价必须小于市场价");
					}
				}
			}

			@Override
			public void afterTextChanged(Editable editable) {

			}
		});

		tvDanmaiprice.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

			}

			// Example with market 9 and group 3: typing 10 shows the single-price tip and typing 4
			// hides it. Nothing about the tip changes before the market field has been edited
			// once.
			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
				String danmai = charSequence.toString();
				isDanmaipriceChange = true;
				if (!"".equals(danmai)) {
					Danmaiprice = Float.parseFloat(danmai);
				} else {
					Danmaiprice = 0;
				}
				setTextSum(tvSum2, getPrice());
				if (iShichangpriceChange) {
					if (Danmaiprice > Shichangprice) {
						tvTips.setVisibility(View.VISIBLE);
						tvTips.setText("单买价必须小于市场价");
					} else if (Tuangouprice > Danmaiprice || Tuangouprice > Shichangprice) {
						tvTips.setVisibility(View.VISIBLE);
						tvTips.setText("团购价必须小于单买价和市场价");
					} else {
						tvTips.setVisibility(View.INVISIBLE);
					}
				}
			}

			@Override
			public void afterTextChanged(Editable editable) {

			}
		});
		tvTuangouprice.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

			}

			// This watcher only ever shows the group tip. With market 9 and single 5, entering 6
			// shows the tip and entering 2 hides it.
			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
				String danmai = charSequence.toString();
				if (!"".equals(danmai)) {
					Tuangouprice = Float.parseFloat(danmai);
				} else {
					Tuangouprice = 0;
				}
				setTextSum(tvSum3, getMultiPrice());
				if (isDanmaipriceChange) {
					if (Tuangouprice > Danmaiprice || Tuangouprice > Shichangprice) {
						tvTips.setVisibility(View.VISIBLE);
						tvTips.setText("团购价必须小于单买价和市场价");
					} else {
						tvTips.setVisibility(View.INVISIBLE);
					}
				}
			}

			@Override
			public void afterTextChanged(Editable editable) {

			}
		});
		//上传
		tv_upload.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Upload and the three res labels forward straight to presenter methods and change
				// no local state themselves.
				presenter.uplaod();
			}
		});
		tvSkuRes.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				presenter.resSku();
			}
		});
		tvZhutures.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				presenter.resZhutu();
			}
		});
		tvDetailres.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				presenter.resDetail();
			}
		});
		rlYunfei.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

			}
		});
		tvMuban.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (myDialog!=null){
					myDialog.show();
				}
			}
		});
	}

	@NonNull
	@Override
	protected PinduoduoPresenter initPresenter() {
		return new PinduoduoPresenterImpl(this,this);
	}

	/**
	 * Three columns, with nested scrolling off so the grid moves with the page's NestedScrollView.
	 * Each call replaces the adapter, so baseRvAdapter refers to the latest list.
	 */
	@Override
	public void initSkuRv(List<TempSkuBean> list) {
		rvSku.setLayoutManager(new GridLayoutManager(this, 3));
		rvSku.setNestedScrollingEnabled(false);
		baseRvAdapter = new BaseRvAdapter<TempSkuBean>(list) {
			@NonNull
			@Override
			public AdapterItem<TempSkuBean> onCreateItem(int Type) {
				return new PinduoduoSkuItem();
			}
		};
		rvSku.setAdapter(baseRvAdapter);
	}

	/**
	 * Uses the same grid setup as the SKU grid; this adapter's data later feeds the image-choice
	 * dialog in showPicPop.
	 */
	@Override
	public void initzhutuRv(List<TempItemImageBean> list,String size) {

		rvZhutu.setLayoutManager(new GridLayoutManager(this, 3));
		rvZhutu.setNestedScrollingEnabled(false);
		zhutubaseRvAdapter = new BaseRvAdapter<TempItemImageBean>(list) {
			@NonNull
			@Override
			public AdapterItem<TempItemImageBean> onCreateItem(int Type) {
				return new PinduoduoZhutuItem();
			}
		};
		rvZhutu.setAdapter(zhutubaseRvAdapter);
		showZhuTip(list, size);
	}


	@Override
	public void initDetailRv(List<TempDetaiBean> list,String size) {
		rvDetail.setLayoutManager(new GridLayoutManager(this, 3));
		rvDetail.setNestedScrollingEnabled(false);
		detaiBeanBaseRvAdapter = new BaseRvAdapter<TempDetaiBean>(list) {
			@NonNull
			@Override
			public AdapterItem<TempDetaiBean> onCreateItem(int Type) {
				return new PinduoduoItem();
			}
		};
		rvDetail.setAdapter(detaiBeanBaseRvAdapter);
		showDetailTip(list, size);
	}

	/**
	 * Counts the selected entries, so three selected of nine shows 3/9; the second argument is not
	 * read.
	 */
	@Override
	public void showZhuTip(List<TempItemImageBean> list,String notuse) {
		int i = list.size();
		int j = 0 ;
		for (int k = 0; k <i ; k++) {
			if (list.get(k).getSelect())
				j++;
		}
		tvZhunum.setText(j+"/"+list.size());
	}

	/**
	 * Applies the same count to detail images, so none selected of twelve shows 0/12.
	 */
	@Override
	public void showDetailTip(List<TempDetaiBean> list,String notuse) {
		String allnum = list.size()+"";
		int allnum_1 = list.size();
		int thisNum=0;
		for (int i = 0; i < list.size(); i++) {
			if (list.get(i).getSelect())
				thisNum++;
		}
		tvDetailnum.setText(thisNum+"/"+allnum);

	}

	/**
	 * Hands the main-image data from zhutubaseRvAdapter to the dialog, so initzhutuRv must have
	 * run first.
	 */
	@Override
	public void showPicPop(TempSkuBean bean) {
		this.bean = bean;
		ArrayList<TempItemImageBean> list = (ArrayList<TempItemImageBean>) zhutubaseRvAdapter.getData();
		backgroundAlpha(0.5f);
		selectZhuTuDialog = new SelectZhuTuDialog(this, R.style.Dialog_Delete,list,bean);
		selectZhuTuDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface dialogInterface) {
				backgroundAlpha(1f);
			}
		});
		selectZhuTuDialog.show();
	}

	/**
	 * posi is a decimal index string into the SKU adapter's data; for example, "2" picks the third
	 * SKU, which also becomes bean.
	 */
	@Override
	public void showSkupop(String posi) {
		bean = baseRvAdapter.getData().get(Integer.parseInt(posi));
		new PinduoduoShowSkuDialog(this,R.style.Dialog_Delete,bean).show();
	}

	/**
	 * Clears the image of the SKU held in bean and redraws the whole grid.
	 */
	@Override
	public void deleSku() {
		bean.setSkuPic("");
		baseRvAdapter.notifyDataSetChanged();
	}

	/**
	 * Redraws only the changed cell and refreshes the selected count; showZhuTip ignores the
	 * string passed here.
	 */
	@Override
	public void changezhutu(ArrayList<TempItemImageBean> list,int position) {
		zhutubaseRvAdapter.notifyItemChanged(position);
		showZhuTip(list,0+"");
	}

	@Override
	public void changedetail(ArrayList<TempDetaiBean> list,int position) {
		detaiBeanBaseRvAdapter.notifyItemChanged(position);
		showDetailTip(list,0+"");
	}

	/**
	 * Adds the single price to the product price with BigDecimal; empty or non-numeric text on
	 * either side counts as 0. For example, "5" with price "12.50" gives "17.50", and "abc" gives
	 * "12.50". The result keeps the larger scale of the two inputs.
	 */
	@Override
	public String getPrice() {
		String trim = tvDanmaiprice.getText().toString();
		BigDecimal tempPrice = new BigDecimal(StringUtils.isEmpty(trim)||!StringUtils.isFloat(trim)?"0":trim);
		BigDecimal price1 = new BigDecimal(StringUtils.isEmpty(price)||!StringUtils.isFloat(price)?"0":price);
		return tempPrice.add(price1).toString();
	}

	/**
	 * Computes the same sum, for the group price field.
	 */
	@Override
	public String getMultiPrice() {
		String trim = tvTuangouprice.getText().toString();
		BigDecimal tempPrice = new BigDecimal(StringUtils.isEmpty(trim)||!StringUtils.isFloat(trim)?"0":trim);
		BigDecimal price1 = new BigDecimal(StringUtils.isEmpty(price)||!StringUtils.isFloat(price)?"0":price);
		return tempPrice.add(price1).toString();
	}

	@Override
	public String getMarketPrice() {
		String trim = etShichangprice.getText().toString();
		BigDecimal tempPrice = new BigDecimal(StringUtils.isEmpty(trim)||!StringUtils.isFloat(trim)?"0":trim);
		BigDecimal price1 = new BigDecimal(StringUtils.isEmpty(price)||!StringUtils.isFloat(price)?"0":price);
		return tempPrice.add(price1).toString();
	}

	/**
	 * Passes this activity's extras unchanged to PddAuthorized and closes this page.
	 */
	@Override
	public void jump() {
		launchActivity(PddAuthorized.class,getIntent().getExtras());
		finish();
	}

	@Override
	public String getWeight() {
		return etWeight.getText().toString().trim();
	}

	@Override
	public String getGoodsName() {
		return etReason.getText().toString().trim();
	}

	/**
	 * Each call adds 1 on the UI thread. Without success the value stops at 99. With success, the
	 * call that finds 100 cancels the presenter's timer, hides the overlay, reports success,
	 * closes the page and resets to 0. Example: success arriving at 97 moves through 98, 99 and
	 * 100, and the following call finishes.
	 */
	@Override
	public void viewProgress(boolean suc) {
		runOnUiThread(new LifefulRunnable(()->{
			float nex = progress.getProgress()+1;
			if (!suc){
				if (progress.getProgress() ==99)
					nex = 99;
			}else {
				if (progress.getProgress() ==100){
					presenter.cancelTimer();
					rl.setVisibility(View.GONE);
					ToastUtil.showLong(this,"上传成功！");
					finishPage();
					nex = 0;
				}
			}
			progress.setProgress(nex);
		},this));
	}

	/**
	 * Waits 2000 ms, then hides the overlay, resets progress to 0 and shows the message.
	 */
	@Override
	public void viewErrorMsg(String msg) {
		getHandler().postDelayed(new LifefulRunnable(()->{
			rl.setVisibility(View.GONE);
			progress.setProgress(0);
			ToastUtil.showLong(this,msg);
		},this),2000);
	}

	@Override
	public void showProgress() {
		rl.setVisibility(View.VISIBLE);
	}

	/**
	 * Closes the image dialog, then loads url asynchronously. Only when loading completes is the
	 * image squared, encoded and stored on bean, so bean must not change in between.
	 */
	@Override
	public void deal(String url) {
		selectZhuTuDialog.dismiss();
		backgroundAlpha(1f);
		ImageLoader.getInstance().loadImage(url,new SimpleImageLoadingListener(){
			@Override
			public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
				Bitmap bitmap = trimBitmap(loadedImage);
				bean.setSkuPic(bitmapToBase64(bitmap));
				baseRvAdapter.notifyDataSetChanged();
			}
		});
	}


	/**
	 * The camera writes to a new millisecond-named JPEG under MINI_IMAGE through EXTRA_OUTPUT;
	 * these are the same steps as the take-photo button in onClick.
	 */
	@Override
	public void takephoto() {
		Intent Intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		fileName = System.currentTimeMillis()+".jpg";
		imageUri = Uri.fromFile(new File(MINI_IMAGE, fileName));
		Intent.putExtra(MediaStore.Images.Media.ORIENTATION, 0);
		Intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
		startActivityForResult(Intent, TACK_MY_PICTURE);
	}

	/**
	 * Uses request code 2 below KitKat and 3 otherwise; onActivityResult treats both alike.
	 */
	@Override
	public void photo() {
		boolean outside = false;
		startActivityForResult(IntentUtils.getPickIntent(outside),
				Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT ? 2 : 3);
	}

	@Override
	public void hideLoading() {

	}

	@Override
	public void setTemplate(List<TemplateBean> list) {

	}

	@Override
	public void showLoading() {

	}

	/**
	 * Example: "12.50" becomes " 12.50 +  ", the left side of a row whose right side setTextSum
	 * fills.
	 */
	private void setTextNum1 (TextView textView,String text){
		textView.setText(" "+text+" +  ");
	}

	private void setTextSum (TextView textView,String text){
		textView.setText("  =  "+text);
	}

	/**
	 * Shows the account dialog without first refreshing the nickname, unlike the menu action.
	 */
	public void sureload(View view){
		changeUserDialog.show();
		backgroundAlpha(0.5f);
	}


	@Override
	public MarqueeView getMarqueeView() {
		return tvWarning;
	}

	@Override
	public void showMessage(String msg) {
		ToastUtil.showLong(this,msg);
	}

	/**
	 * Handles only the photo popup's two buttons; any other id falls through to the default
	 * branch.
	 */
	@Override
	public void onClick(View view) {

		switch (view.getId()) {
			case R.id.btn_take_photo:
				Intent Intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
				fileName = System.currentTimeMillis()+".jpg";
				imageUri = Uri.fromFile(new File(MINI_IMAGE, fileName));
				Intent.putExtra(MediaStore.Images.Media.ORIENTATION, 0);
				Intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
				startActivityForResult(Intent, TACK_MY_PICTURE);
				popupWindow.dismiss();
				break;
			case R.id.btn_pick_photo:
				boolean outside = false;
				startActivityForResult(IntentUtils.getPickIntent(outside),
						Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT ? 2 : 3);
				popupWindow.dismiss();
					break;
				default:
					break;
			}
	}

	/**
	 * Only RESULT_OK results are handled, and super runs for every result. Codes 2 and 3 come from
	 * the gallery picker. TACK_MY_PICTURE comes from the camera, whose file is read back through
	 * fileName and rotated by 90 degrees.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode == Activity.RESULT_OK){
			switch (requestCode){
				case 2:
				case 3:
					backgroundAlpha(1f);
					handlePic(data);
					break;
				case TACK_MY_PICTURE:
					Bitmap bitmap = file2bitmap(MINI_IMAGE.getPath() + "/" + fileName,true);
					backgroundAlpha(1f);
					bean.setSkuPic(bitmapToBase64(bitmap));
					baseRvAdapter.notifyDataSetChanged();
					break;
			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * When decoding fails, file2bitmap returns null and bitmapToBase64 passes that null on, so the
	 * SKU image becomes null.
	 */
	private void handlePic(Intent data) {
		String imagePath = null;
		Uri uri = data == null ? null : data.getData();
		imagePath = FileUtils.getPathByUri(uri);
		String url = "file://" + imagePath;
		Bitmap bitmap = file2bitmap(imagePath,false);
		bean.setSkuPic(bitmapToBase64(bitmap));
		baseRvAdapter.notifyDataSetChanged();
	}

	/**
	 * With take set, the decoded image is rotated 90 degrees about its center, as is done for
	 * camera captures. A failed decode shows a toast and returns null; otherwise trimBitmap
	 * squares the result.
	 */
	public Bitmap file2bitmap(String imagePath,boolean take){
		Bitmap newBm = BitmapFactory.decodeFile(imagePath);
		if (take && newBm != null) {
			// 创建操作图片用的Matrix对象
			Matrix matrix = new Matrix();
			// 执行图片的旋转动作
			matrix.setRotate(90, newBm.getWidth() / 2f, newBm.getHeight() / 2f);
			// 创建旋转后的位图对象
			newBm = Bitmap.createBitmap(newBm, 0, 0, newBm.getWidth(), newBm.getHeight(),
					matrix, true);
		}
		if (newBm == null){
			ToastUtil.showLong(this,"该图片不能被选择");
			return null;
		}
		return trimBitmap(newBm);
	}

	/**
	 * Pads the image onto a white square sized to its longer side. Example: a 300x200 image is
	 * under 480, so it is centered unscaled on a 480x480 square at (90, 140). A 1000x600 image
	 * goes on a 1000x1000 square at (0, 200) and is then zoomed to 480x480. RGB_565 has no alpha
	 * channel.
	 */
	public Bitmap trimBitmap(Bitmap bitmap){
		Bitmap resizeBmp;
		int bitampHeight = bitmap.getHeight();
		int bitmapWidth = bitmap.getWidth();
		int szie = bitampHeight>bitmapWidth?bitampHeight:bitmapWidth;
		if (szie<480){
			resizeBmp = Bitmap.createBitmap(480, 480, Bitmap.Config.RGB_565);
			Canvas canvas = new Canvas(resizeBmp);
			int color = getResources().getColor(R.color.white_color);
			canvas.drawColor(color);
			canvas.drawBitmap(bitmap, (480 - bitmapWidth) / 2, (480 - bitampHeight) / 2, null);
			canvas.save();
			canvas.restore();
		}else {
			Bitmap bitmap_src = Bitmap.createBitmap(szie, szie, Bitmap.Config.RGB_565);
			Canvas canvas = new Canvas(bitmap_src);
			int color = getResources().getColor(R.color.white_color);
			canvas.drawColor(color);
			if (bitampHeight>bitmapWidth){
			    canvas.drawBitmap(bitmap, (szie-bitmapWidth)/2, 0, null);
			}else {
				canvas.drawBitmap(bitmap,0, (szie-bitampHeight)/2, null);
			}
			canvas.save();
			canvas.restore();
			resizeBmp = ImageUtils.zoomBitmap(bitmap_src, 480, 480);
		}
		return resizeBmp;
	}

	/**
	 * 图片base64编码
	 */
	public static String bitmapToBase64(Bitmap bitmap) {
		// A null bitmap gives null. Otherwise the JPEG bytes from ImageUtils.zoomWantSizeImage are
		// Base64-encoded with DEFAULT flags, which insert line breaks.
		return bitmap != null
				? Base64.encodeToString(ImageUtils.zoomWantSizeImage(bitmap, Bitmap.CompressFormat.JPEG, 80), Base64.DEFAULT)
				: null;
	}





}
