/*
 * Provides a searchable picker of express companies. It loads two parallel resource arrays, codes
 * and display names, and lists the names. Typing filters to the names that contain the typed text
 * while keeping each code at the same index as its name. Tapping a row posts {code, name} on the
 * shared event bus and cancels the dialog. The "current" arrays are the shared state: the adapter
 * draws from them, and the click handler indexes them by row position.
 */
package com.velbetec.hnn.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.frame.core.util.BusProvider;
import com.velbetec.hnn.R;

import java.util.ArrayList;
import java.util.List;

public class ExCompanyDialog extends Dialog implements AdapterView.OnItemClickListener {
    private EditText mEtCompany;
    private ImageView mIvCancel;
    private ListView mListView;
    private GridView gridview;
    private Context context;
    /**
     * Both arrays must have the same length, since index j in one is assumed to match index j in
     * the other.
     */
    private String[] enName, chName;
    //   列表当前显示的数据
    private String[] currenEnName, currentChName;
    //    搜索出来的数据
    private List<String> searchEnName, searchChName;

    private ComAdapter mAdapter;
    private Window dialog;

    public ExCompanyDialog(Context context) {
        super(context);
        this.context = context;
    }

    public ExCompanyDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_express_company);
        initView();
        initData();

        // initView and initData must run first, because setData needs the loaded arrays and the
        // list view must exist before the adapter is attached.
        mAdapter = new ComAdapter();
        mAdapter.setData(enName, chName);
        mListView.setAdapter(mAdapter);
        mListView.setSelector(R.drawable.bg_footer);
        // This replaces the listener set in initView, because a ListView keeps only one item-click
        // listener.
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {


                // Subscribers receive a two-element String array with the code at index 0 and the
                // name at index 1.
                BusProvider.getInstance().post(new String[]{currenEnName[i], currentChName[i]});
                cancel();
            }
        });
        mIvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancel();
            }
        });
        mEtCompany.addTextChangedListener(new TextWatcher() {
            // Rebuilds the matches with a linear scan on every edit. Empty text matches every
            // name, so clearing the box restores the full list. For example, with names {"A Post",
            // "B Express"}, typing "Post" leaves only "A Post" together with its code. When
            // nothing matches, setData is not called and the previous rows stay on screen.
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                searchEnName.clear();
                searchChName.clear();
                for (int j = 0; j < chName.length; j++) {
                    String target = chName[j];
                    String en = enName[j];
                    if (target.contains(charSequence)) {
                        searchChName.add(target);
                        searchEnName.add(en);
                    }
                }
                String[] ChNamesArr;
                String[] EnNamesArr;
                if (searchChName.size() > 0) {


                    // Copies into arrays presized to the match count, keeping both arrays the same
                    // length and in the same order.
                    ChNamesArr = new String[searchChName.size()];
                    searchChName.toArray(ChNamesArr);
                    EnNamesArr = new String[searchEnName.size()];
                    searchEnName.toArray(EnNamesArr);


                    mAdapter.setData(EnNamesArr, ChNamesArr);
                }

            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    private void initView() {
        mEtCompany = (EditText) findViewById(R.id.et_express_company_search);
        mIvCancel = (ImageView) findViewById(R.id.iv_cancel);
        mListView = (ListView) findViewById(R.id.lv_com);
        mListView.setOnItemClickListener(this);
    }

    /**
     * Cancels only; because onCreate replaces this listener, it runs only if a row is clicked
     * before that replacement.
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        cancel();
    }

    private void initData() {
        // company_code supplies the codes and company_name supplies the display names, paired by
        // index.
        enName = context.getResources().getStringArray(R.array.company_code);
        chName = context.getResources().getStringArray(R.array.company_name);
        searchChName = new ArrayList<>();
        searchEnName = new ArrayList<>();
    }

    class ComAdapter extends BaseAdapter {

        /**
         * Stores the given array references directly and refreshes the list; it must be called
         * before the list first asks for its row count.
         */
        public void setData(String[] en, String[] ch) {
            currenEnName = en;
            currentChName = ch;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return currentChName.length;
        }

        @Override
        public Object getItem(int i) {
            return currentChName[i];
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // Reuses a recycled row view, whose tag holds its ViewHolder, and inflates a new row
            // only when none is offered.
            ViewHolder vh = null;
            if (view == null) {
                view = LayoutInflater.from(context).inflate(R.layout.lv_ex_item, null);
                vh = new ViewHolder();
                vh.tv = (TextView) view.findViewById(R.id.gv_item);
                view.setTag(vh);
            } else {
                vh = (ViewHolder) view.getTag();
            }
            vh.tv.setText(currentChName[i]);
            return view;
        }

        class ViewHolder {

            TextView tv = null;
        }
    }
}
