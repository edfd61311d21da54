package com.lib.base;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;

import com.flyco.dialog.listener.OnBtnClickL;

/**
 * Content text with up to two buttons: the first text and listener go to the left (negative)
 * button, the second to the right (positive) one. Buttons are laid out on the first show.
 */
public class CustomMaterialDialog extends AlertDialog {

    private static final int[] BUTTONS = {BUTTON_NEGATIVE, BUTTON_POSITIVE};

    private int mBtnNum = 2;
    private String[] mBtnTexts = {};
    private OnBtnClickL[] mOnBtnClickLs = {};

    public CustomMaterialDialog(Context context) {
        super(context);
    }

    public void content(String content) {
        setMessage(content);
    }

    public void btnNum(int btnNum) {
        mBtnNum = btnNum;
    }

    public void btnText(String... btnTexts) {
        mBtnTexts = btnTexts;
    }

    public void setOnBtnClickL(OnBtnClickL... onBtnClickLs) {
        mOnBtnClickLs = onBtnClickLs;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        for (int i = 0; i < mBtnNum && i < mBtnTexts.length; i++) {
            final int index = i;
            setButton(BUTTONS[i], mBtnTexts[i], new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    mOnBtnClickLs[index].onBtnClick();
                }
            });
        }
        super.onCreate(savedInstanceState);
    }
}
