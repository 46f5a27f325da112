/*
 * Quantity stepper made of a minus button, a number field and a plus button, keeping the value
 * between minDefaultNum and maxValue. The buttons and setCurrentNum go through setNum, which
 * clamps the value and writes the text. Every change of the field text then passes through the
 * text watcher, which clamps typed values, stores currentNum, updates the button states and calls
 * the listener unless fromCode is set.
 */
package com.velbetec.hnn.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.velbetec.hnn.databinding.LayoutNumberAddsubtractBinding;

/**
 * 数量加减控件:减号、可输入的数量、加号,数量限制在最小值和最大值之间,用户改变数量时回调(代码设置的数量不回调)
 */
public class NumberPickerView extends LinearLayout {

    private final LayoutNumberAddsubtractBinding binding;
    private int minDefaultNum = 1;
    private int maxValue = Integer.MAX_VALUE;
    private int currentNum = 1;
    /** 代码设置数量(setCurrentNum)时为 true,此时不回调 */
    private boolean fromCode;
    private OnInputNumberListener onInputNumberListener;

    public interface OnInputNumberListener {
        void afterTextChanged(Editable editable);
    }

    public NumberPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = LayoutNumberAddsubtractBinding.inflate(LayoutInflater.from(context), this, true);
        binding.middleCount.setInputType(InputType.TYPE_CLASS_NUMBER);
        binding.buttonSub.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setNum(currentNum - 1);
            }
        });
        binding.buttonAdd.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setNum(currentNum + 1);
            }
        });
        binding.middleCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    int value;
                    try {
                        // Text too long for an int, such as ten nines, falls back to maxValue.
                        value = Integer.parseInt(s.toString());
                    } catch (NumberFormatException e) {
                        value = maxValue;
                    }
                    int clamped = clamp(value);
                    // Out-of-range text is replaced, and this pass ends without a callback.
                    // Example with range 1 to 5: typing 9 writes 5, and the second pass stores 5,
                    // disables plus and reports 5.
                    if (clamped != value) {
                        // 改正后的文字会再次进入这里并回调
                        setText(clamped);
                        return;
                    }
                    currentNum = value;
                }
                // Empty text keeps the old currentNum but still reaches the listener.
                updateButtons();
                // fromCode is true only during setCurrentNum, since setText runs this watcher
                // before it returns.
                if (onInputNumberListener != null && !fromCode) {
                    onInputNumberListener.afterTextChanged(s);
                }
            }
        });
        // Shows the starting value 1; no listener exists yet, so nothing is reported.
        setText(currentNum);
    }

    private int clamp(int value) {
        return Math.max(minDefaultNum, Math.min(maxValue, value));
    }

    private void setText(int value) {
        String text = String.valueOf(value);
        binding.middleCount.setText(text);
        // The cursor goes to the end so further typing appends.
        binding.middleCount.setSelection(text.length());
    }

    private void updateButtons() {
        // Buttons turn off at the limits: at value 1 with the default minimum, minus is off.
        binding.buttonSub.setEnabled(currentNum > minDefaultNum);
        binding.buttonAdd.setEnabled(currentNum < maxValue);
    }

    public void setMinDefaultNum(int minDefaultNum) {
        this.minDefaultNum = minDefaultNum;
        // Raising the minimum above the value moves the value up without a callback; otherwise
        // only the button states change.
        if (currentNum < minDefaultNum) {
            setCurrentNum(minDefaultNum);
        } else {
            updateButtons();
        }
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
        if (currentNum > maxValue) {
            setCurrentNum(maxValue);
        } else {
            updateButtons();
        }
    }

    public void setCurrentNum(int currentNum) {
        fromCode = true;
        setNum(currentNum);
        fromCode = false;
    }

    private void setNum(int num) {
        currentNum = clamp(num);
        setText(currentNum);
    }

    public void setOnInputNumberListener(OnInputNumberListener onInputNumberListener) {
        this.onInputNumberListener = onInputNumberListener;
    }
}
