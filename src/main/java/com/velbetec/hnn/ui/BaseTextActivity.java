/*
 * Message page that shows a title and a body passed in the intent extras "title" and "content".
 * initPageView reads both extras and renders each as HTML into its TextView. A missing or empty
 * value leaves that view as the layout defines it.
 */
package com.velbetec.hnn.ui;

import androidx.appcompat.widget.Toolbar;
import android.text.Html;
import android.widget.TextView;

import butterknife.Bind;

import com.velbetec.hnn.R;
import com.velbetec.hnn.core.IBaseAppCompatActivity;

/**
 * 基本文本类页面
 */
public class BaseTextActivity extends IBaseAppCompatActivity {

    @Bind(R.id.alert)
    TextView tv_title;
    @Bind(R.id.content)
    TextView txt;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    String content;
    String title;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_base_text;
    }

    @Override
    public void initPageView() {
        setTitle("消息");
        // An absent extra becomes an empty string. A present extra can still yield null, which is
        // why the checks below test for null as well as empty.
        content = getIntent().hasExtra("content")?getIntent().getStringExtra("content"):"";
        title = getIntent().hasExtra("title")?getIntent().getStringExtra("title"):"";
        // Html.fromHtml turns tags in the string into styled text instead of showing them
        // literally.
        if(title!=null && !title.equals("")){
            tv_title.setText(Html.fromHtml(title));
        }
        if(content!=null && !content.equals("")){
            txt.setText(Html.fromHtml(content));
        }
    }

    @Override
    public void initPageViewListener() {

    }

    @Override
    protected int setBackIcon() {
        return R.drawable.back;
    }
}
