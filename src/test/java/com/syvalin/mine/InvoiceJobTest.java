/*
 * Tests the invoice screens reached from an order form. orderForm opens goods 6's detail screen,
 * presses buy and returns the order form once its invoice text is filled. openReceipt opens
 * ReceiptInformationActivity from that form. The first test saves a tax invoice, hands the result
 * back to the form by hand, views the invoice by its invoice_id, and checks that a new order form
 * and receipt screen show it again. The second builds the receipt screen alone to collect
 * refusals, then saves a normal invoice. Both expect result code 20 after a save.
 */
package com.syvalin.mine;

import android.content.Intent;
import android.widget.RadioButton;
import android.widget.Spinner;

import com.syvalin.Jobs;
import com.syvalin.R;
import com.syvalin.activity.InvoiceDetailsActivity;
import com.syvalin.activity.ProductDetailsActivity;
import com.syvalin.activity.ReceiptInformationActivity;
import com.syvalin.activity.WriteOrderInformationActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.syvalin.mine.Mine.text;
import static com.syvalin.mine.Mine.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Invoices, from the order form's invoice row. */
@RunWith(RobolectricTestRunner.class)
public class InvoiceJobTest {

    @Before
    public void signIn() {
        Mine.signedIn();
    }

    /** The order form as the goods screen's buy button opens it. */
    private static WriteOrderInformationActivity orderForm() {
        // The same extras the goods lists pass when opening the detail screen.
        Intent goods = new Intent().putExtra("act_to_product_details_act", 1).putExtra("goods_id", "6");
        ProductDetailsActivity detail = Robolectric.buildActivity(ProductDetailsActivity.class, goods).setup().get();
        // A fixed 500 ms wait, since no condition on the detail screen is checked before buy.
        Jobs.idle(500);
        detail.findViewById(R.id.activity_product_buy).performClick();
        WriteOrderInformationActivity form = Mine.next(detail, WriteOrderInformationActivity.class).get();
        // The form's invoice text loads after the form opens, so later reads need it to be
        // non-empty first.
        Jobs.idleUntil("the invoice title", () -> receiptTitle(form).length() > 0);
        return form;
    }

    private static String receiptTitle(WriteOrderInformationActivity form) {
        return text(form, R.id.activity_write_order_information_edit);
    }

    private static ReceiptInformationActivity openReceipt(WriteOrderInformationActivity form) {
        form.findViewById(R.id.activity_write_order_information_receipt_title).performClick();
        ReceiptInformationActivity receipt = Mine.next(form, ReceiptInformationActivity.class).get();
        Jobs.idle(300);
        return receipt;
    }

    private static void save(ReceiptInformationActivity receipt) {
        receipt.findViewById(R.id.activity_receipt_information_save).performClick();
    }

    @Test
    public void aTaxInvoiceIsSavedAndShownAgain() {
        WriteOrderInformationActivity form = orderForm();
        ReceiptInformationActivity receipt = openReceipt(form);
        ((RadioButton) receipt.findViewById(R.id.activity_receipt_information_add_tax)).performClick();
        Jobs.idle(100);
        // The fields and values arrays are paired by index and both hold eight entries. The loop
        // relies on their lengths matching.
        int[] fields = {R.id.fragment_receipt_add_unit_name, R.id.fragment_receipt_add_invite_code,
                R.id.fragment_receipt_add_register_address, R.id.fragment_receipt_add_register_phone,
                R.id.fragment_receipt_add_register_bank, R.id.fragment_receipt_add_receive_name,
                R.id.fragment_receipt_add_receive_phone, R.id.fragment_receipt_add_goto_address};
        String[] values = {"苏州光阳新能源有限公司", "913205080000000002", "苏州市姑苏区人民路88号", "0512-60000002",
                "示例银行苏州支行", "李小红", "13900000002", "苏州市姑苏区人民路88号"};
        for (int i = 0; i < fields.length; i++) {
            type(receipt, fields[i], values[i]);
        }
        // The province is chosen through the area dialog instead of being typed.
        Mine.pick(receipt.findViewById(R.id.fragment_receipt_add_tax_province), "江苏省");
        save(receipt);
        Jobs.idleUntil("the invoice saved", receipt::isFinishing);

        Intent result = shadowOf(receipt).getResultIntent();
        assertEquals(20, shadowOf(receipt).getResultCode());
        // The receipt and the form are built separately, so the form is given the result by hand
        // with result code 20 and the receipt's result intent.
        shadowOf(form).receiveResult(new Intent(form, ReceiptInformationActivity.class), 20, result);
        // After a tax invoice the form's invoice text is expected to show the receiving name.
        assertEquals("李小红", receiptTitle(form));

        // The saved invoice's id comes back in the result intent.
        Intent details = new Intent().putExtra("invoice_id", result.getStringExtra("invoice_id"));
        InvoiceDetailsActivity shown = Robolectric.buildActivity(InvoiceDetailsActivity.class, details).setup().get();
        // The details screen adds its fields once loaded, so the wait is for the field to exist.
        Jobs.idleUntil("the invoice details", () -> shown.findViewById(R.id.fragment_receipt_add_unit_name) != null);
        assertEquals("苏州光阳新能源有限公司", text(shown, R.id.fragment_receipt_add_unit_name));
        assertEquals("江苏省", text(shown, R.id.fragment_receipt_add_tax_province));
        // Details are shown read-only.
        assertFalse(shown.findViewById(R.id.fragment_receipt_add_unit_name).isEnabled());

        WriteOrderInformationActivity again = orderForm();
        // A new order form is expected to show the tax invoice's type label instead of a name.
        assertEquals("增值税发票", receiptTitle(again));
        ReceiptInformationActivity reopened = openReceipt(again);
        // The reopened screen loads the saved invoice, so the wait is for the tax id field to be
        // filled.
        Jobs.idleUntil("the saved invoice", () -> text(reopened, R.id.fragment_receipt_add_invite_code).length() > 0);
        assertEquals("913205080000000002", text(reopened, R.id.fragment_receipt_add_invite_code));
        assertEquals("李小红", text(reopened, R.id.fragment_receipt_add_receive_name));
    }

    @Test
    public void theServerAndTheFormRefuseMissingFieldsAndANormalInvoiceIsSaved() {
        // Built with an empty intent and no order form, so the result is checked only on the
        // screen itself.
        ReceiptInformationActivity receipt = Robolectric.buildActivity(ReceiptInformationActivity.class, new Intent()).setup().get();
        ((RadioButton) receipt.findViewById(R.id.activity_receipt_information_add_tax)).performClick();
        Jobs.idle(100);
        save(receipt);
        // This refusal is awaited, while the form's own checks below are read straight after save.
        Jobs.idleUntil("the refusal", () -> "请输入单位名称".equals(ShadowToast.getTextOfLatestToast()));

        ((RadioButton) receipt.findViewById(R.id.activity_receipt_information_normal)).performClick();
        Jobs.idle(100);
        save(receipt);
        // An empty detail field is refused on the spot.
        assertEquals("请输入发票明细", ShadowToast.getTextOfLatestToast());
        type(receipt, R.id.fragment_receipt_normal_content, "逆变器");
        save(receipt);
        // With the detail typed in, the next refusal is awaited, and the screen must stay open.
        Jobs.idleUntil("the refusal", () -> "请输入发票抬头".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(receipt.isFinishing());

        ((Spinner) receipt.findViewById(R.id.fragment_receipt_normal_place)).setSelection(1);
        Jobs.idle(100);
        assertEquals("个体", text(receipt, R.id.fragment_receipt_normal_name));
        assertFalse(receipt.findViewById(R.id.fragment_receipt_normal_name).isEnabled());
        save(receipt);
        Jobs.idleUntil("the invoice saved", receipt::isFinishing);
        assertEquals(20, shadowOf(receipt).getResultCode());
        // The result carries the typed detail as invoice_info.
        assertEquals("逆变器", shadowOf(receipt).getResultIntent().getStringExtra("invoice_info"));
    }
}
