/*
 * Full-screen viewer that swipes through images passed as a URL list. onCreate builds one page
 * view per URL, loads each with Glide, and hands the list to the inner PagerAdapter; the page
 * change listener keeps pagerPosition equal to the visible page. doClick uses pagerPosition to
 * pick the URL, downloads it through Glide, copies the file into a folder under the public
 * Pictures directory, and asks the media scanner to index it. Tapping any image closes the viewer.
 */
package com.velbetec.hnn.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.velbetec.hnn.R;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.utils.XToastUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ImagePagerActivity extends FragmentActivity {
	private static final String STATE_POSITION = "STATE_POSITION";
	public static final String EXTRA_IMAGE_INDEX = "image_index";
	public static final String EXTRA_IMAGE_SAVE = "image_save";
	public static final String EXTRA_IMAGE_URLS = "image_urls";

	private ViewPager mPager;
	private int pagerPosition;
	private TextView indicator;
	private TextView tv_save;
	private boolean isSave=true;

	private ArrayList<String> urls;
	List<View> listview;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_image_pager);

		StatusBarUtils.translucent(this,0);

        // Start page index; defaults to 0.
        pagerPosition = getIntent().getIntExtra(EXTRA_IMAGE_INDEX, 0);
		// Defaults to true, so the save label shows unless the caller passes false.
		isSave = getIntent().getBooleanExtra(EXTRA_IMAGE_SAVE, true);
        // Must not be null, since the loop below calls size() on it.
        urls = getIntent().getStringArrayListExtra(EXTRA_IMAGE_URLS);
        listview = new ArrayList<View>();
        // Builds every page up front, so all images start loading at once rather than as pages are
        // reached.
        for (int i = 0; i < urls.size(); i++) {
        	getLayoutInflater();
        	View view = LayoutInflater.from(this).inflate(R.layout.item_home_image, null);
        	ImageView iv = (ImageView) view.findViewById(R.id.item_image);
			//使用Glide加载图片
			Glide.with(this).load(urls.get(i)).into(iv);
        	// Tapping an image closes the viewer.
        	iv.setOnClickListener(view1 -> finish());
        	listview.add(view);
		}

        mPager =(ViewPager) findViewById(R.id.hv_imagepager_img);
        ImagePagerAdapter mAdapter = new ImagePagerAdapter(listview);
        mPager.setAdapter(mAdapter);
        indicator = (TextView) findViewById(R.id.tv_imagepager_indicator);
        tv_save=(TextView) findViewById(R.id.tv_imagepager_save);
        tv_save.setVisibility(isSave?View.VISIBLE:View.GONE);
        // Alpha 100 out of 255 makes the label's background partly transparent.
        tv_save.getBackground().setAlpha(100);

		mPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageSelected(int arg0) {
				pagerPosition = arg0;
			}
			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {
			}

			@Override
			public void onPageScrollStateChanged(int arg0) {
			}
		});

		// After recreation, the saved position overrides the index from the intent.
		if (savedInstanceState != null) {
			pagerPosition = savedInstanceState.getInt(STATE_POSITION);
		}

		mPager.setCurrentItem(pagerPosition);
	}

	/**
	 * Saves the image on the visible page; pagerPosition is kept current by onPageSelected.
	 */
	public void doClick(View v){
		//保存当前图片到手机
		String url = urls.get(pagerPosition);
		// downloadOnly delivers the image as a File, and preload() starts the request without a
		// view target, so the listener below does all the work.
		Glide.with(this).downloadOnly().load(url).listener(new RequestListener<File>() {
			@Override
			public boolean onLoadFailed(GlideException e, Object model, Target<File> target, boolean isFirstResource) {
				return false;
			}

			@Override
			public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
				//创建保存图片的目录
				File dirs = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath(), "HnnImage");
				if (!dirs.exists()) {
					dirs.mkdirs();
				}
				// The name carries the current time in milliseconds, so repeated saves get
				// distinct names and the exists check below only matches two saves in the same
				// millisecond.
				File file = new File(dirs, "hnn" + System.currentTimeMillis() + ".png");
				FileInputStream inputStream = null;
				FileOutputStream fileOutputStream = null;
				try {
					if (file.exists()) {
						XToastUtils.toast("图片已保存到" + dirs.getAbsolutePath());
						return false;// 取消刷新图库
					}
					file.createNewFile();
					fileOutputStream = new FileOutputStream(file);
					inputStream = new FileInputStream(resource);
					byte[] buffer = new byte[1024];
					int len = 0;
					// Copies in 1024-byte chunks until read returns -1 at end of stream.
					while ((len = inputStream.read(buffer)) >0) {
						fileOutputStream.write(buffer, 0, len);
					}
					fileOutputStream.flush();
					fileOutputStream.close();
					XToastUtils.toast("图片已保存到" + dirs.getAbsolutePath());
					// 通知图库扫描该文件
					Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
					intent.setData(Uri.fromFile(file));
					sendBroadcast(intent);
				} catch (IOException e) {
					e.printStackTrace();
					// On an IO error the partly written file is removed before the failure toast.
					file.delete();
					XToastUtils.toast("图片保存失败");
				} finally {
					if (inputStream != null) {
						try {
							inputStream.close();
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
					if (fileOutputStream != null) {
						try {
							fileOutputStream.close();
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
				}

				// Returning false lets Glide go on to notify its target as usual.
				return false;
			}
		}).preload();


	}

	/**
	 * Adapter over prebuilt views: each page's key object is the View itself, so isViewFromObject
	 * is a plain identity check.
	 */
	private class ImagePagerAdapter extends PagerAdapter {

		private List<View> fileList;

		public ImagePagerAdapter(List<View> fileList){
			this.fileList = fileList;
		}
		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView(fileList.get(position));
		}
	  
	    @Override
	    public Object instantiateItem(ViewGroup container, int position) {
	        // Returns the same view that destroyItem later removes and isViewFromObject compares
	        // against.
	        container.addView(fileList.get(position), 0);
	        return fileList.get(position);
	    }
	  
	    @Override
	    public int getCount() {
            return fileList.size();
	    }
	  
	    @Override
	    public boolean isViewFromObject(View arg0, Object arg1) {
	        return arg0 == arg1;
	    }
	  
	}

}
