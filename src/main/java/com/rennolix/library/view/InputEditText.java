/*
 * Composite widget that inflates a title label and an editable field into itself, sets the title
 * from the `title` XML attribute, and forwards input settings to the inner field. Both views are
 * looked up right after inflation, and every other method assumes they exist.
 */
package com.rennolix.library.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rennolix.library.R;

/**
 * 带标题的输入框
 */
public class InputEditText extends LinearLayout {

    TextView mTxtTitle;
    EditText mEditContent;

    public InputEditText(Context context) {
        this(context, null);
    }

    public InputEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InputEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Passing true attaches the inflated views as children of this layout, so `initViews` must
        // run after this call or `findViewById` finds nothing.
        LayoutInflater.from(context).inflate(R.layout.layout_input_edit, this, true);
        initViews();
        //解析属性
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.InputEditText);
        // With no `title` attribute this yields null, and `setText(null)` shows an empty label.
        String title = typedArray.getString(R.styleable.InputEditText_title);
        typedArray.recycle();
        mTxtTitle.setText(title);
    }

    private void initViews() {
        mTxtTitle = (TextView) findViewById(R.id.txt_title);
        mEditContent = (EditText) findViewById(R.id.edit_content);
    }

    /**
     * 设置输入类型
     *
     * @param inputType
     */
    public void setInputType(int inputType) {
        mEditContent.setInputType(inputType);
    }

    /**
     * 设置最大长度
     *
     * @param maxLength
     */
    public void setMaxLength(int maxLength) {
        // Replaces all existing input filters with this single length filter.
        mEditContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }

    /**
     * 设置输入内容
     *
     * @param inputText
     */
    public void setInputText(String inputText) {
        mEditContent.setText(inputText);
    }

    /**
     * 设置游标位置
     *
     * @param index
     */
    public void setSelection(int index) {
        mEditContent.setSelection(index);
    }

    /**
     * 获取输入内容
     *
     * @return
     */
    public String getText() {
        // Leading and trailing whitespace is removed, so "  ab " returns "ab".
        return mEditContent.getText().toString().trim();
    }
}
