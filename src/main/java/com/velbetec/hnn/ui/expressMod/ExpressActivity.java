/*
 * Parcel-tracking screen with two tabs: the left button shows the query fragment and the right
 * button shows the record fragment. Both fragments are created once as fields and swapped in
 * R.id.ex_container through switchFragment. Each click first resets both buttons to their plain
 * style, then highlights the pressed one. While resumed, the activity listens on the event bus,
 * and any posted String makes the presenter reload the record count shown in the right button.
 */
package com.velbetec.hnn.ui.expressMod;

import android.os.Build;
import androidx.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;

import com.frame.core.util.BusProvider;
import com.velbetec.hnn.R;
import com.velbetec.hnn.core.PBaseAppCompatActivity;
import com.velbetec.hnn.presenter.impl.ExpressPresenter;
import com.velbetec.hnn.presenter.view.ExpressView;
import com.velbetec.hnn.ui.collectionMod.FavoriteGoodsFragment;
import com.velbetec.hnn.ui.expressMod.newExpressMod.ExpressQueryFragment;
import com.squareup.otto.Subscribe;

/**
 * 快递查询
 *
 * 存在两个fragment 查询和记录
 */

public class ExpressActivity extends PBaseAppCompatActivity<ExpressPresenter> implements ExpressView,View.OnClickListener {

    @Bind(R.id.btn_left)
    Button express_check;
    @Bind(R.id.btn_right)
    Button express_record;
    @Bind(R.id.title)
    TextView title;

    /**
     * Built once with the activity, so switching tabs reuses the same two fragment instances.
     */
    ExpressQueryFragment eCheckFragment = ExpressQueryFragment.getInstance();
    ExpressRecordFragment eRecordFragment = ExpressRecordFragment.getInstance();

    @NonNull
    @Override
    protected ExpressPresenter initPresenter() {
        return new ExpressPresenter(this);
    }

    @Override
    public void setCount(int total) {
        // For example, total 3 gives "快递单号记录[3]".
        express_record.setText(String.format("快递单号记录[%s]",total));
    }



    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_left:
                // Both buttons are reset before the pressed one is highlighted. Doing it the other
                // way round would overwrite the highlight.
                initBtnBg();
                setbgcolor(R.drawable.press_type_btn_left,express_check);
               // The two tab cases pass the same pair of fragments to switchFragment in swapped
               // order.
               switchFragment(R.id.ex_container,eRecordFragment,eCheckFragment,"");
                break;
            case R.id.btn_right:
                initBtnBg();
                setbgcolor(R.drawable.press_type_btn_right,express_record);
                switchFragment(R.id.ex_container,eCheckFragment,eRecordFragment,"");
                break;
        }
    }
    /*
    初始化背景颜色
     */
    private void initBtnBg() {
        // setBackground exists from API 16 (JELLY_BEAN). Older versions use setBackgroundDrawable.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
            //用于设置背景
            express_check.setBackground(getResources().getDrawable(R.drawable.type_btn_left));
            express_record.setBackground(getResources().getDrawable(R.drawable.type_btn_right));
        }else{
            express_check.setBackgroundDrawable(getResources().getDrawable(R.drawable.type_btn_left));
            express_record.setBackgroundDrawable(getResources().getDrawable(R.drawable.type_btn_right));
        }

        //用于设置按钮文字的颜色
        express_check.setTextColor(getResources().getColor(R.color.theme_color));
        express_record.setTextColor(getResources().getColor(R.color.theme_color));

    }
    /**
     * 设置当前按钮的颜色
     * @param logoid 背景资源
     * @param btn 当前按钮
     */
    private void setbgcolor(int logoid , Button btn){
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
            //用于设置当前按钮的背景
            btn.setBackground(getResources().getDrawable(logoid));
        }else {
            btn.setBackgroundDrawable(getResources().getDrawable(logoid));
        }
        //用于设置当前按钮的文字
        btn.setTextColor(getResources().getColor(R.color.white_color));
    }
    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_express;
    }

    @Override
    public void initView() {
        setTitle("");
        title.setText(getResources().getString(R.string.express_title));
        express_check.setText(getString(R.string.express_title));
        setDefaultFragment();
    }

    @Override
    public void initListener() {
        express_check.setOnClickListener(this);
        express_record.setOnClickListener(this);
    }
    //设置默认得Fragment
    public void setDefaultFragment(){
        // The left-hand pressed background marks the query tab as selected at start.
        int logoid = R.drawable.press_type_btn_left;//背景图片 左右区分
        setbgcolor(logoid,express_check);
        // On first show, the query fragment is passed in both fragment slots.
        switchFragment(R.id.ex_container, eCheckFragment,eCheckFragment, FavoriteGoodsFragment.TAG);
    }

    /**
     * Called with any String posted on the bus while registered. The payload is ignored, and only
     * a count reload is requested.
     */
    @Subscribe
    public void setExpCount(String data){
        presenter.getCount();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registering here and unregistering in onPause keeps the bus registration paired, so
        // events arrive only while the activity is in the foreground.
        BusProvider.getInstance().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    @Override
    protected int setBackIcon() {
        return R.drawable.back;
    }
}
