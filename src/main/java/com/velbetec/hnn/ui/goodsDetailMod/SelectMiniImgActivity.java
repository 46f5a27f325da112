/*
 * Builds a set of cropped images for one item, then uploads or shares them. URLs from the
 * launching intent fill a horizontal strip, and album picks and camera shots are prepended to it.
 * Tapping a strip image saves its bitmap as a JPEG in the app's downloads directory and opens an
 * image cropper on that file. Each crop result appends the file name to selectList, which is shown
 * in a four-column grid that supports dragging and MiniImageEvent removals. Save and publish
 * upload every selected file as compressed Base64 JSON, and publish also passes the files to the
 * share helper.
 */
package com.velbetec.hnn.ui.goodsDetailMod;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ItemTouchHelper;
import android.text.Html;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;

import com.frame.core.adapter.BaseRvAdapter;
import com.frame.core.interf.AdapterItem;
import com.frame.core.util.BusProvider;
import com.frame.core.util.GsonUtil;
import com.frame.core.util.TLog;
import com.frame.core.util.ToastUtil;
import com.frame.core.util.utils.FileUtils;
import com.frame.core.util.utils.ImageUtils;
import com.frame.core.util.utils.IntentUtils;
import com.velbetec.data.cache.FileManager;
import com.velbetec.data.entity.CommJsonNoDataObserver;
import com.velbetec.data.model.tools.MiniImgBean;
import com.velbetec.data.net.NetworkConsumer;
import com.velbetec.data.share.UserTabShare;
import com.velbetec.hnn.AppConfig;
import com.velbetec.hnn.R;
import com.velbetec.hnn.core.IBaseAppCompatActivity;
import com.velbetec.hnn.ui.adapter.RvSelectMiniImgAdapter;
import com.velbetec.hnn.ui.adapter.decorator.SpacesItemDecoration;
import com.velbetec.hnn.ui.adapter.helper.OnStartDragListener;
import com.velbetec.hnn.ui.adapter.helper.SimpleItemTouchHelperCallback;
import com.velbetec.hnn.ui.adapter.item.ImageItem;
import com.velbetec.hnn.ui.adapter.layoutManager.FullyGridLayoutManager;
import com.velbetec.hnn.ui.adapter.layoutManager.FullyLinearLayoutManager;
import com.velbetec.hnn.ui.userInfoMod.SelectPicPopupWindow;
import com.velbetec.hnn.util.BasicTools;
import com.velbetec.hnn.util.EventUtils;
import com.velbetec.hnn.util.FileTools;
import com.velbetec.hnn.util.PermissionHelper.PermissionHelper;
import com.velbetec.hnn.util.ShareUtil;
import com.velbetec.hnn.util.otto.MiniImageEvent;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.squareup.otto.Subscribe;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SelectMiniImgActivity extends IBaseAppCompatActivity implements View.OnClickListener,
		OnStartDragListener
{
	/**
	 * Request code for the camera capture; the crop uses 0 and album picks use 2 or 3, and all are
	 * told apart in onActivityResult.
	 */
	private static final int TACK_MY_PICTURE = 8;
	@Bind(R.id.title)
	TextView                     title;
	@Bind(R.id.rv_allImg)
	RecyclerView                 rvAllImg;
	@Bind(R.id.rv_seletedImg)
	RecyclerView                 rvSeletedImg;
	@Bind(R.id.tv_title)
	TextView                     tvTitle;
	@Bind(R.id.btn_save)
	Button                       btnSave;
	@Bind(R.id.btn_publish)
	Button                       btnPublish;
	@Bind(R.id.tv_selectednum)
	TextView                     tvSelectednum;
	@Bind(R.id.btn_customImg)
	Button                       btnCustomImg;
	private       BaseRvAdapter<String> allAdapter;
	/**
	 * Raw image string from the "imgurl" extra; process turns it into the strip's URL list through
	 * BasicTools.getImgStr.
	 */
	private       String                imgUrl;
	private       int                   goodsId;
	private       ItemTouchHelper       itemTouchHelper;
	private       SelectPicPopupWindow  popupWindow;
	/**
	 * Content URI of the pending crop or capture target, reassigned on every launch.
	 */
	private       Uri                   imageUri;
	/**
	 * Name of the JPEG in MINI_IMAGE for the pending request. onActivityResult reads it, so each
	 * launch must return before the next one overwrites it.
	 */
	private       String                fileName;
	/**
	 * Set once in init; every saved, captured and cropped file is written here, and onDestroy
	 * empties it.
	 */
	private       File                  MINI_IMAGE;//制作微图的路径
	List<String>  imgList;
	/**
	 * Becomes true only when the write permission request in init succeeds; onDestroy deletes
	 * MINI_IMAGE files only in that case.
	 */
	private       boolean permissionGet = false;
	/**
	 * File names of cropped images, not full paths, kept in display order; the grid adapter is
	 * handed this same list instance.
	 */
	private       List<String>          selectList      = new ArrayList<>();
	/**
	 * Kept equal to selectList.size(): it rises on each crop result and falls on each close event,
	 * and a strip tap is refused once it reaches 9.
	 */
	int selectNum = 0;
	/**
	 * Marks a successful save, so that leaving the page through onBeforeFinish reports RESULT_OK.
	 */
	Boolean flag = false;
	PermissionHelper permissionHelper = new PermissionHelper();
	/**
	 * Makes the drag hint toast appear at most once per activity instance.
	 */
	private boolean isShowTip         = false;

	@Override
	protected int initPageLayoutID()
	{
		return R.layout.activity_select_miniimg;
	}

	@Override
	protected int setBackIcon()
	{
		return R.drawable.back;
	}

	@Override
	protected void init()
	{
		super.init();
		MINI_IMAGE = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
		imgUrl     = getIntent().getStringExtra("imgurl");
		// goodsId falls back to 0 when the extra is missing; it is sent with every upload.
		goodsId    = getIntent().getIntExtra("goodsId", 0);
		tvTitle.setText(getIntent().getStringExtra("title"));
		// Write permission is asked for up front so permissionGet can gate cleanup; the image
		// actions request it again before they touch files.
		permissionHelper
				.with(this)
				.request(new PermissionHelper.OnSuccessListener()
				{
					@Override
					public void onPermissionSuccess()
					{
						permissionGet = true;
					}
				}, Manifest.permission.WRITE_EXTERNAL_STORAGE);
	}

	@Override
	public void initPageView()
	{
		// Registers for the MiniImageEvent posts handled in eventData; onDestroy unregisters.
		BusProvider.getInstance().register(this);
		setTitle("");
		title.setText("制作微图");
		title.setTextSize(16);
		FullyLinearLayoutManager linearLayout = new FullyLinearLayoutManager(this,
				LinearLayoutManager.HORIZONTAL,
				false);
		rvAllImg.setLayoutManager(linearLayout);
		rvAllImg.addItemDecoration(new SpacesItemDecoration(6));
		rvAllImg.setItemViewCacheSize(20);
		FullyGridLayoutManager gridLayoutManager = new FullyGridLayoutManager(this, 4);
		rvSeletedImg.setLayoutManager(gridLayoutManager);
		rvSeletedImg.addItemDecoration(new SpacesItemDecoration(6));
		rvSeletedImg.setItemAnimator(new DefaultItemAnimator());
		// The selected_num resource is a format string rendered as HTML; here it is filled with
		// the starting count of 0.
		tvSelectednum.setText(Html.fromHtml(String.format(getResources().getString(R.string.selected_num),
				selectNum)));
	}

	@Override
	public void initPageViewListener()
	{
		btnPublish.setOnClickListener(this);
		btnSave.setOnClickListener(this);
		btnCustomImg.setOnClickListener(this);
	}

	@Override
	protected void process(Bundle savedInstanceState)
	{
		super.process(savedInstanceState);
		List<String> tempList = BasicTools.getImgStr(imgUrl);
		// With no image URLs the upper strip starts empty; album pictures and photos are added to it.
		// The HashSet drops duplicate URLs but does not keep their original order.
		Set<String> s = new HashSet<>(tempList == null ? new ArrayList<>() : tempList);
		// allAdapter is built on this list, and each click reads imgList.get(position) for the URL
		// to load.
		imgList = new ArrayList<>(s);
		allImgsetAdapter();
	}

	private void allImgsetAdapter()
	{
		// Each strip cell is an ImageItem created with 3.5f, and the click handler set in
		// onBindViewHolder captures that bind's position.
		allAdapter = new BaseRvAdapter<String>(imgList)
		{
			@NonNull
			@Override
			public AdapterItem<String> onCreateItem(int viewType)
			{
				return new ImageItem(3.5f);
			}

			@Override
			public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
			{
				super.onBindViewHolder(holder, position);
				holder.itemView.setOnClickListener(v ->
				{
					// With 9 images already cropped, a tap only shows a toast and no bitmap is
					// loaded.
					if (selectNum == 9)
						ToastUtil.showShort(SelectMiniImgActivity.this, "最多只能使用9张图片");
					else
						ImageLoader
								.getInstance()
								.loadImage(imgList.get(position), new
										SimpleImageLoadingListener()
										{
											@Override
											public void onLoadingComplete(final String imageUri,
											                              View view,
											                              Bitmap loadedImage)
											{
												// On success the decoded bitmap goes straight into
												// the crop flow; a failed load does nothing.
												startPhotoZoom(loadedImage);
											}

											@Override
											public void onLoadingFailed(String imageUri,
											                            View view,
											                            FailReason failReason)
											{
											}
										});
				});
			}
		};
		rvAllImg.setAdapter(allAdapter);
	}

	/**
	 * Only a "close" event changes state: it removes the file name at the event's position,
	 * notifies the grid and lowers selectNum and its label.
	 */
	@Subscribe
	public void eventData(MiniImageEvent event)
	{
		int position = event.getPosition();
		switch (event.getType())
		{
			case "close":
				selectList.remove(position);
				selectedAdapter.notifyItemRemoved(position);
				// Rebinds the items after the removed one so that their positions shift down with
				// the list.
				selectedAdapter.notifyItemRangeChanged(position, selectList.size());
				selectNum--;
				tvSelectednum.setText(Html.fromHtml(String.format(getResources().getString(R.string.selected_num),
						selectNum)));
				break;
			default:
				break;
		}
	}

	/**
	 * After write permission is granted, writes the bitmap as a timestamp-named JPEG in
	 * MINI_IMAGE, gets a content URI for it and launches the cropper with request code 0. The same
	 * URI is passed as input and output, so the crop replaces the saved file under the same
	 * fileName. If no cropper app exists, the exception is only logged and no result arrives.
	 */
	public void startPhotoZoom(Bitmap bitmap)
	{
		permissionHelper
				.with(this)
				.request(() ->
				{
					// 剪切图片的意图
					fileName = System.currentTimeMillis() + ".jpg";
					File saveImgTemp = new File(MINI_IMAGE, fileName);

					ImageUtils
							.save(bitmap,
									saveImgTemp,
									Bitmap.CompressFormat.JPEG,
									false);

					imageUri = FileTools.getImageContentUri(this, saveImgTemp);
					try
					{
						// 启动系统的图片剪切功能
						startActivityForResult(IntentUtils
								.buildImageCropIntent(imageUri, imageUri), 0);
					} catch (ActivityNotFoundException e)
					{
						e.printStackTrace();
					}
				}, Manifest.permission.WRITE_EXTERNAL_STORAGE);

	}

	/**
	 * Created lazily on the first crop result, together with the drag helper, so it stays null
	 * until then.
	 */
	private RvSelectMiniImgAdapter selectedAdapter;

	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
			case R.id.btn_customImg://自制图片
				permissionHelper
						.with(this)
						.request(new PermissionHelper.OnSuccessListener()
						{
							@Override
							public void onPermissionSuccess()
							{
								popupWindow = new SelectPicPopupWindow(SelectMiniImgActivity.this,
										SelectMiniImgActivity.this);
								popupWindow
										.showAtLocation(findViewById(R.id.main),
												Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,
												0,
												0);

							}
						}, Manifest.permission.WRITE_EXTERNAL_STORAGE);
				break;
			// Album pick from the popup: the request code is 3 on KitKat and later and 2 before
			// that, and onActivityResult treats both the same way.
			case R.id.btn_pick_photo:
				startActivityForResult(IntentUtils
								.getPickIntent(false),
						Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
								? 3
								: 2);
				popupWindow.dismiss();
				break;
			case R.id.btn_take_photo:
				// The camera writes its full-size image to a new file in MINI_IMAGE, exposed
				// through the FileProvider authority; the handler later rebuilds the path from
				// fileName.
				Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
				fileName = System.currentTimeMillis() + ".jpg";
				imageUri =
						FileProvider.getUriForFile(this,
								"com.velbetec.hnn.provider",
								new File(MINI_IMAGE,
										fileName));
				intent.putExtra("orientation", 0);
				intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
				startActivityForResult(intent, TACK_MY_PICTURE);
				popupWindow.dismiss();
				break;
			case R.id.btn_publish://保存并发布
				// Both buttons need at least one cropped image. Publish starts the upload with
				// type 2 and then shares immediately, while the upload is still running on the
				// executor.
				if (selectList.size() > 0)
				{
					save(2);
					publish();
				} else
				{
					ToastUtil.showShort(this, "请先制作微图");
				}
				break;
			case R.id.btn_save://直接保存
				if (selectList.size() > 0)
				{
					save(1);
				} else
				{
					ToastUtil.showShort(this, "请先制作微图");
				}
				break;
		}
	}

	@Override
	protected void onBeforeFinish()
	{
		super.onBeforeFinish();
		// After a save that set flag, leaving the page returns RESULT_OK to the caller.
		if (flag)
		{
			setResult(RESULT_OK);
			finish();
		}
	}

	private void publish()
	{
		// Records the share event, then hands MINI_IMAGE, the selected file names and the title
		// text to the share helper.
		EventUtils.shareWxImage(this);
		ShareUtil
				.getInstance()
				.shareToTimeLines(this,
						MINI_IMAGE,
						selectList,
						tvTitle.getText().toString());
	}

	/**
	 * Shows the loading dialog, then on the app executor compresses and Base64-encodes each
	 * selected file and sends the list as JSON together with the user id, goodsId and title. On
	 * success, type 1 asks whether to go back or keep editing, and type 2 only sets flag. On error
	 * the dialog closes and the server message is shown.
	 */
	public void save(int type)
	{
		//压缩选中的图片并提交到服务器
		showLoadingDialog();
		AppConfig.getExecutor().execute(() ->
		{
			// The encoded strings follow selectList order, so reordering the grid changes the
			// upload order.
			List<String> data = new ArrayList<>();
			for (String str : selectList)
			{
				//子线程进行这个操作 (the cropped files are in MINI_IMAGE, under the names selectList keeps)
				data.add(Base64.encodeToString(ImageUtils.zoomWantSizeImage(MINI_IMAGE + "/" + str,
						Bitmap.CompressFormat.JPEG, 34), Base64.DEFAULT));
			}
			MiniImgBean
					.addMyWeitu(UserTabShare.getInstance().getUid(),
							goodsId,
							tvTitle.getText().toString(),
							GsonUtil.toJson(data),
							new CommJsonNoDataObserver(this)
							{
								@Override
								public void onSuccess()
								{
									//保存成功了
									dismissLoadingDialog();

									switch (type)
									{
										case 1:
											new AlertDialog.Builder(SelectMiniImgActivity.this)
													.setTitle("保存成功")
													.setPositiveButton("返回到上一级",
															(dialog, which) ->
															{
																setResult(RESULT_OK);
																finish();
															})
													.setNeutralButton("重新制作微图",
															(dialog, which) ->
															{
																// Staying on the page still counts as saved, so a
																// later back press returns RESULT_OK.
																flag = true;
																dialog.dismiss();
															})
													.show();
											break;
										case 2:
											flag = true;
											break;
										default:
											break;
									}
								}

								@Override
								public void onError(int code, String msg)
								{
									dismissLoadingDialog();
									ToastUtil.showShort(SelectMiniImgActivity.this, msg);
								}
							}, new NetworkConsumer());
		});
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		BusProvider.getInstance().unregister(this);
		// Deletes the session's files only when the startup permission request succeeded.
		if (permissionGet)
			FileManager.getInstance().deleteFiles(MINI_IMAGE);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		// 如果返回码是可以用的
		TLog.i("crop", "result");
		// Cancelled results are ignored, but the superclass is still called for every result.
		if (resultCode == RESULT_OK)
		{
			switch (requestCode)
			{
				case 0: //裁剪返回
					// The first crop builds the grid adapter on selectList and attaches the drag
					// helper; later crops only append the name and notify the new last index.
					if (selectedAdapter == null)
					{
						selectList.add(fileName);
						selectedAdapter = new RvSelectMiniImgAdapter(this,
								this,
								selectList,
								MINI_IMAGE.getPath());
						ItemTouchHelper.Callback callback = new
								SimpleItemTouchHelperCallback(selectedAdapter);
						itemTouchHelper = new ItemTouchHelper(callback);
						itemTouchHelper.attachToRecyclerView(rvSeletedImg);
						rvSeletedImg.setAdapter(selectedAdapter);
					} else
					{//更新数据
						selectList.add(fileName);
						TLog.i("" + selectList.size());
						selectedAdapter.notifyItemInserted(selectList.size() - 1);
					}
					selectNum++;
					tvSelectednum.setText(Html.fromHtml(String.format(getResources().getString(R.string.selected_num),
							selectNum)));
					// For example, after the second crop selectNum is 2, so the drag hint shows,
					// and isShowTip blocks it from showing again.
					if (selectNum == 2 && !isShowTip)
					{
						ToastUtil.showLong(getApplication(), "长按可拖动图片");
						isShowTip = true;
					}
					break;
				case TACK_MY_PICTURE: //拍照
					// A camera shot is prepended at index 0 as a file URL string, and the whole
					// strip is rebound because every old item moved up one place.
					String imgPath = "file:/" + MINI_IMAGE.getPath() + "/" + fileName;
					rvAllImg.smoothScrollToPosition(0);
					allAdapter.addItem(0, imgPath);
					allAdapter.notifyItemRangeChanged(0, allAdapter.getItemCount());
					break;
				case 3: //4.4及以上从图库选择
				case 2: //从图库拿到的图片
					// For an album result, FileUtils.getPathByUri resolves the returned URI to a
					// path, which is prefixed as a file URL and prepended like a camera shot.
					String str = "file://" + FileUtils
							.getPathByUri(data != null ? data.getData() : null);
					rvAllImg.smoothScrollToPosition(0);
					allAdapter.addItem(0, str);
					allAdapter.notifyItemRangeChanged(0, allAdapter.getItemCount());
					break;
				default:
					break;
			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onStartDrag(RecyclerView.ViewHolder viewHolder)
	{

		// Starts dragging the given grid row through the helper that the first crop attached.
		itemTouchHelper.startDrag(viewHolder);
	}
}
