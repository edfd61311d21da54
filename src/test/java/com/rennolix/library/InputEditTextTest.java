/*
 * Builds an InputEditText in a Robolectric activity with a title attribute, then checks that the
 * title reaches the title TextView and that typed input is cut to the maximum length.
 */
package com.rennolix.library;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.rennolix.library.view.InputEditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InputEditTextTest {
    @Test
    public void inflatesTitleAndInputFromAttributes() {
        Activity act = Robolectric.buildActivity(Activity.class).setup().get();
        InputEditText v = new InputEditText(act,
                Robolectric.buildAttributeSet().addAttribute(R.attr.title, "Name").build());
        assertEquals("Name", ((TextView) v.findViewById(R.id.txt_title)).getText().toString());
        // With a maximum length of 4, the seven-character " abcdef" keeps only " abc" in the
        // field, leading space included, while getText returns "abc" without that space.
        v.setMaxLength(4);
        v.setInputText(" abcdef");
        assertEquals(" abc", ((EditText) v.findViewById(R.id.edit_content)).getText().toString());
        assertEquals("abc", v.getText());
    }
}
