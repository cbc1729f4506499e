// Stand-in for the com.unionpay payment SDK, which can't be had here: no payment service can be
// reached, so the payment screen closes at once with pay_result "cancel" (never paid).
package com.unionpay.uppay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class PayActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent result = new Intent();
        result.putExtra("pay_result", "cancel");
        setResult(RESULT_CANCELED, result);
        finish();
    }
}
