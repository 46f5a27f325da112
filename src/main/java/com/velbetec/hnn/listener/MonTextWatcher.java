/*
 * Keeps a money field to at most two decimals with a normal leading zero, and optionally mirrors
 * the amount minus 1.2 percent into a second TextView. Cleanup of the input runs in onTextChanged,
 * the mirroring in afterTextChanged.
 */
package com.velbetec.hnn.listener;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

/**
 *小数监听事件
 */

public class MonTextWatcher implements TextWatcher {
    private EditText edit;
    /**
     * Optional; when null, as with the one-argument constructor, afterTextChanged returns at once.
     */
    private TextView text;

    public MonTextWatcher(EditText edit){
        this.edit = edit;
    }

    public MonTextWatcher(EditText edit, TextView text){
        this.edit = edit;
        this.text = text;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        //onTextChanged 在文本改变后调用
        //判断小数位数是否超过2位，如果超过2位  就截取掉后面的位数，保留2位小数
        //这里使用 edit.setText 需要改变一次，就会触发一次afterTextChanged，所以对于需要写死的，在afterTextChanged 里改最好
        if (s.toString().contains(".") && s.length() - 1 - s.toString().indexOf(".") > 2) {
            s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
            edit.setText(s);
            edit.setSelection(s.length());
        }
        //如果第一位是.  自动补全0
        if (s.toString().trim().substring(0).equals(".")) {
            s = "0" + s;
            edit.setText(s);
            edit.setSelection(2);
        }
        //如果第一位是0 第二位不是点 而且总长度大于1  则去掉第一位
        if (s.toString().startsWith("0") && s.toString().trim().length() > 1 && !s.toString().substring(1, 2).equals(".")) {
            edit.setText(s.subSequence(1, s.length()));
            edit.setSelection(edit.getText().length());
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        //beforeTextChanged 在文本改变之前
    }
    @Override
    public void afterTextChanged(Editable s) {
        //afterTextChanged 在文本改变之后调用，这里进行输入后实现的需求
        if (text == null)
            return;
        // Empty text is parsed as 0.00, which takes the zero branch.
        Double eText = Double.valueOf(!"".equals(edit.getText().toString()) ? edit.getText().toString() : "0.00");
          if (eText == 0) {
              text.setText("0.00");
          } else {
              // Subtracts 1.2 percent and formats to two places: 100 becomes 98.80.
              eText =  eText- (eText * 0.012);
              text.setText(String.format("%.2f", eText));
          }
    }
}
