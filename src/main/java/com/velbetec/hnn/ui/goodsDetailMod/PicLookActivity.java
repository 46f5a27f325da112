/*
 * Shows a swipeable gallery of the item images passed in the intent, with a page counter, a back
 * button and a download button. init reads the image list, the starting index and an optional page
 * type, and initPageView and initPageViewListener rely on those fields. The current index lives in
 * position, which onPageSelected updates and onClick uses to save the shown picture once storage
 * permission is granted.
 */
package com.velbetec.hnn.ui.goodsDetailMod;

import android.Manifest;
import androidx.viewpager.widget.ViewPager;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.frame.core.util.PixelUtil;
import com.velbetec.data.model.goods.ItemImg;
import com.velbetec.hnn.R;
import com.velbetec.hnn.core.IBaseAppCompatActivity;
import com.velbetec.hnn.listener.BackOnClickListener;
import com.velbetec.hnn.ui.adapter.PicLookPagerAdapter;
import com.velbetec.hnn.util.PermissionHelper.PermissionHelper;

import java.util.List;

public class PicLookActivity extends IBaseAppCompatActivity implements ViewPager.OnPageChangeListener, View.OnClickListener {
    @Bind(R.id.pic_look_view)
    ViewPager pic_look_view;

    @Bind(R.id.down_img)
    ImageView down_img;

    @Bind(R.id.pic_num)
    TextView pic_num;

    @Bind(R.id.back)
    ImageView back;

    @Bind(R.id.view)
    View view;

    private List<ItemImg> list;

    private Integer size = 0;

    private Integer position;

    private String pageType;

    private PicLookPagerAdapter picLookPagerAdapter;

    @Override
    protected void init() {
        super.init();
        // The item_list extra is required: without it list stays null and the size call below
        // throws.
        list = (List<ItemImg>)super.getIntent().getSerializableExtra("item_list");
        if(super.getIntent().hasExtra("pageType")){
            pageType = super.getIntent().getStringExtra("pageType");
        }
        else{
            // An empty default keeps the equals check in initPageView from running on null.
            pageType = "";
        }
        size = list.size();
        position = super.getIntent().getIntExtra("position",0);
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_pic_look;
    }

    @Override
    public void initPageView() {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
        // The spacer's height is set to the x value of the screen metrics.
        layoutParams.height = PixelUtil.getScreenMetrics(this.getApplicationContext()).x;
        // Only the MimiImg page type hides the download button; any other value, including empty,
        // keeps it.
        if(pageType.equals("MimiImg")){
            down_img.setVisibility(View.GONE);
        }
        // The counter is one-based: position 0 of 5 images reads 1|5.
        pic_num.setText(String.format("%s|%s",position + 1,size));
    }

    @Override
    public void initPageViewListener() {
        down_img.setOnClickListener(this);

        back.setOnClickListener(new BackOnClickListener(PicLookActivity.this));

        picLookPagerAdapter = new PicLookPagerAdapter(list,this);
        pic_look_view.setAdapter(picLookPagerAdapter);
        pic_look_view.setOnPageChangeListener(this);
        // The adapter is attached before the jump so the index is valid, and the listener is
        // already registered to keep the counter in step.
        pic_look_view.setCurrentItem(position,true);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_pic_look, menu);
        return true;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // The field is qualified because the parameter shadows it, so later downloads save this
        // page.
        PicLookActivity.this.position = position;
        pic_num.setText(String.format("%s|%s",position + 1,size));
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.down_img){
            // The save runs only after both storage permissions are granted, and it reads position
            // at that moment, not when the button was tapped.
            new PermissionHelper().with(PicLookActivity.this).request(() -> {
                if(PicLookActivity.this.picLookPagerAdapter != null){
                    PicLookActivity.this.picLookPagerAdapter.savePicToMe(position);
                }
            }, Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE);
        }
    }
}
