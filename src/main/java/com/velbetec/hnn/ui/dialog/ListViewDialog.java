/*
 * Lists the given strings under a title. Tapping a row dismisses the dialog and posts a
 * two-element array on the shared bus; cancel only dismisses.
 */
package com.velbetec.hnn.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.frame.core.util.BusProvider;
import com.velbetec.hnn.R;
import com.velbetec.hnn.ui.adapter.ArrayAdapter;

public class ListViewDialog extends Dialog {

    private Context context;
    private String text_title;
    private TextView title;
    private ListView listView;
    private Button btn_cancel;
    private ArrayAdapter adapter;
    private String[] strings;

    public ListViewDialog(Context context, int theme, String[] strings, String text_title) {
        super(context, theme);
        this.context = context;
        this.strings = strings;
        this.text_title = text_title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.listview_dialog);
        initView();
    }

    private void initView() {
        // Runs from onCreate, so the title and strings from the constructor are already set.
        title = (TextView) findViewById(R.id.title);
        title.setText(text_title);
        listView = (ListView) findViewById(R.id.listview);
        btn_cancel = (Button) findViewById(R.id.btn_cancel);
        adapter = new ArrayAdapter(context, strings);
        listView.setAdapter(adapter);


        listView.setOnItemClickListener((parent, view, position, id) -> {
            // Element 0 carries the title and element 1 the tapped string, so a listener can tell
            // which list the choice came from.
            String[] content = {text_title, strings[position]};
            dismiss();
            BusProvider.getInstance().post(content);
        });
        btn_cancel.setOnClickListener(v -> {
            dismiss();
        });

    }
}
