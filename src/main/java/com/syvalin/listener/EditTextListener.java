/*
 * Keeps one row's quantity in a shared WantBuyData list in step with its number field, and passes
 * the row's line total to the activity after each edit.
 */
package com.syvalin.listener;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.syvalin.activity.WantBuyActivity;
import com.syvalin.data.WantBuyData;

import java.util.List;

public class EditTextListener implements TextWatcher {
    private EditText numberEditText;
    private List<WantBuyData> list;
    /**
     * This row index is fixed when the listener is built, so it must still be valid in the list
     * whenever the text changes.
     */
    private int position;
    private WantBuyActivity activity;

    public EditTextListener(EditText numberEditText, List<WantBuyData> list, int position, WantBuyActivity activity) {
        this.numberEditText = numberEditText;
        this.list = list;
        this.position = position;
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // An empty field sets the quantity to 0 and the total to 0.0. Otherwise the text is parsed
        // as an integer, and the total is that number times the row's money (for example, 3 times
        // the money). Text that is not a plain integer makes Integer.valueOf throw
        // NumberFormatException.
        if(numberEditText.getText().toString().isEmpty()){
            list.get(position).setNumber(0);
            activity.setTotal(0.0);
        }else{
            list.get(position).setNumber(Integer.valueOf(numberEditText.getText().toString()));
            int number = Integer.valueOf(numberEditText.getText().toString());
            activity.setTotal(number*list.get(position).getMoney());
        }
    }
}
