/*
 * Checks the want-to-buy screen under Robolectric: the first list row carries a unit price and a
 * quantity field, the row at position 1 shows the freight, and each quantity edit recomputes the
 * goods total and the freight-inclusive summary.
 */
package com.syvalin.order;

import android.widget.*;
import com.syvalin.*;
import com.syvalin.activity.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

import static com.syvalin.order.OrderUi.text;
import static org.junit.Assert.assertEquals;

/** The want-to-buy note, which nothing in the app opens; its data are the screen's own. */
@RunWith(RobolectricTestRunner.class)
public class WantBuyJobTest {

    @Test
    public void theWantedQuantityMakesTheTotalAndTheFreightIsAdded() {
        WantBuyActivity note = Robolectric.buildActivity(WantBuyActivity.class).setup().get();
        ListView list = note.findViewById(R.id.activity_want_buy_list);
        assertEquals("合计：￥0.0", text(note, R.id.activity_want_buy_total));
        // Position 1 of the list's adapter is read as the footer row that holds the freight.
        assertEquals("配送（运费：￥6.00）", text(list.getAdapter().getView(1, null, list), R.id.foot_want_buy_transport));

        EditText number = list.getAdapter().getView(0, null, list).findViewById(R.id.item_want_buy_number);
        assertEquals("￥14400.0", text(list.getAdapter().getView(0, null, list), R.id.item_want_buy_money));
        number.setText("3");
        // 3 × 14400.0 = 43200.0 for the goods, and adding the 6.00 freight gives 43206.0.
        assertEquals("合计：￥43200.0", text(note, R.id.activity_want_buy_total));
        assertEquals("总计：￥43206.0", text(note, R.id.activity_want_buy_summary));
        // An emptied field counts as zero units, which leaves only the freight in the summary.
        number.setText("");
        assertEquals("合计：￥0.0", text(note, R.id.activity_want_buy_total));
        assertEquals("总计：￥6.0", text(note, R.id.activity_want_buy_summary));
    }
}
