/*
 * Drives the points screens end to end against the local test server: logging in, opening the Me
 * tab, the points page, the mall page and its redeem form. The price shown on the form and the
 * order that is stored both come from the server. The helpers chain in a fixed order: me() leads
 * to points(), which leads to form(), and each step waits for server data before the next tap. The
 * assertions read the server's shared JSON (accounts, logs, orders) under its lock to check
 * balances and orders. Tests that change that JSON rely on the per-test restart to undo the
 * change.
 */
package com.dorderia.teacher;

import static com.dorderia.teacher.AppTestSupport.launch;
import static com.dorderia.teacher.AppTestSupport.next;
import static com.dorderia.teacher.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorderia.teacher.base.TeacherApplication;
import com.dorderia.teacher.ui.home.BannerWebActivity;
import com.dorderia.teacher.ui.main.MainActivity;
import com.dorderia.teacher.ui.personal.MyScoreActivity;
import com.dorderia.teacher.ui.personal.order.MallMakeOrderActivity;
import com.dorderia.teacher.ui.personal.order.OrderDetailActivity;
import com.dorderia.teacher.ui.personal.order.OrderListActivity;
import com.dorderia.teacher.ui.personal.points.PointsMallActivity;
import com.dorderia.teacher.ui.user.LoginActivity;
import com.dorderia.teacher.utils.upload.NetConfig;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The points balance and log from the Me tab, the points mall's order link, the
 * redeem form priced on the server and placing the order, and the orders: back from a new
 * order's detail to the Me tab and the order list, detail, tracking number and confirm receipt;
 * the rule they rest on: the points cover an order up to the balance and no further.
 */
@RunWith(RobolectricTestRunner.class)
public class PointsMallTest {

    @BeforeClass
    public static void server() throws Exception {
        // Starts the server once for the class, before any activity is launched.
        AppTestSupport.startServer();
    }

    /** Each test starts from the data file: the orders and balances are the seeded ones. */
    @Before
    public void freshData() throws Exception {
        // Restarting before every test undoes the balance and order edits a test makes. Without
        // it, the orders().size() == 1 waits and the fixed balances would depend on test order.
        AppTestSupport.startServer();
    }

    /**
     * The "integral" section of the server's live data; the data is not copied, so edits made
     * through it reach the server.
     */
    private static JsonObject integral() {
        return AppTestSupport.server.data.getAsJsonObject("integral");
    }

    private static int balance() {
        // Reads under the same monitor the tests take when they edit this data, so the read does
        // not interleave with those edits.
        synchronized (AppTestSupport.server.data) {
            // Only the first account is read; the balance assertions treat it as the logged-in
            // teacher's.
            return integral().getAsJsonArray("accounts").get(0).getAsJsonObject().get("amount").getAsInt();
        }
    }

    /** Logged in as teacher, the main shell on the Me tab. */
    private static MainActivity me() {
        LoginActivity login = launch(LoginActivity.class);
        // The check is ticked before the login tap, as the login flow is driven in that order.
        login.findViewById(R.id.btn_accept_check).performClick();
        ((EditText) login.findViewById(R.id.edt_email)).setText("teacher");
        ((EditText) login.findViewById(R.id.edt_psd)).setText("123456");
        login.findViewById(R.id.btn_login).performClick();
        // Login completes asynchronously after the server answers; the activity finishing marks
        // that it succeeded.
        waitFor(login::isFinishing);
        // Drops the screen that login started, so the next next() call returns only what the
        // following taps open.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return launch(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("fragment_flag", 2));
    }

    /** Me → points, once the balance has come. */
    private static MyScoreActivity points() {
        me().findViewById(R.id.rl_jifen).performClick();
        MyScoreActivity score = (MyScoreActivity) next();
        // The balance arrives from the server after launch; an empty score text means it has not
        // come yet.
        waitFor(() -> !((TextView) score.findViewById(R.id.tv_my_score)).getText().toString().isEmpty());
        return score;
    }

    /** Points → mall → the mall page's order link for the product: the redeem form, priced once. */
    private static MallMakeOrderActivity form(String code) {
        points().findViewById(R.id.score_use_btn).performClick();
        PointsMallActivity mall = (PointsMallActivity) next();
        // Calls the mall page's link handler directly with the app's own link scheme, as a tap in
        // the page would; true means the app handled the link itself.
        assertTrue(mall.getWebClient().shouldOverrideUrlLoading(mall.getMall_webview(), "faweb://order?code=" + code));
        MallMakeOrderActivity form = (MallMakeOrderActivity) next();
        // The total only contains the points unit once the server has priced the form, so tests
        // start from a priced form.
        waitFor(() -> text(form, R.id.tv_order_sum_price).contains("积分"));
        return form;
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Taps "+" on the quantity (from 1) until it shows the number, waiting for each server price. */
    private static void quantity(MallMakeOrderActivity form, int number) {
        // Starts at 2 because the form opens at quantity 1. A number of 1 or less taps nothing.
        for (int n = 2; n <= number; n++) {
            step(form, 2);
        }
    }

    /** Taps "-" (0) or "+" (2) on the quantity and waits for the server's new price. */
    private static void step(MallMakeOrderActivity form, int button) {
        // Compares against the text captured before the tap. A tap that leaves the total unchanged
        // would keep this wait unsatisfied.
        String before = text(form, R.id.tv_order_sum_price);
        ((ViewGroup) form.findViewById(R.id.av_prod_count)).getChildAt(button).performClick();
        waitFor(() -> !text(form, R.id.tv_order_sum_price).equals(before));
    }

    /** Fills the receiver and picks 广东省 / 深圳市 / 南山区 in the city picker. */
    private static void address(MallMakeOrderActivity form) {
        ((EditText) form.findViewById(R.id.tv_rcv_name)).setText("王芳");
        ((EditText) form.findViewById(R.id.tv_rcv_mobile)).setText("13800138000");
        ((EditText) form.findViewById(R.id.tv_rcv_adress)).setText("科技园 1 号");
        // Each pick answers one level of the picker, and the next level is then read from the
        // newest dialog, so province, city and area must be picked in that order.
        form.findViewById(R.id.tv_rcv_city).performClick();
        pick("广东省");
        pick("深圳市");
        pick("南山区");
    }

    private static void pick(String name) {
        // Lets the dialog opened by the previous tap appear before reading the latest one.
        AppTestSupport.idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        CharSequence[] items = shadowOf(dialog).getItems();
        for (int i = 0; i < items.length; i++) {
            // contentEquals compares the String with each CharSequence item by its characters.
            if (name.contentEquals(items[i])) {
                shadowOf(dialog).clickOnItem(i);
                return;
            }
        }
        // Fails loudly when the picker does not offer the name, instead of continuing with an
        // empty address.
        throw new AssertionError(name + " is not offered");
    }

    @Test
    public void meTabPointsShowStoredBalanceAndLog() {
        MyScoreActivity score = points();
        // 1200 is the seeded balance; the app also keeps it in the application object.
        assertEquals("1200", text(score, R.id.tv_my_score));
        assertEquals(1200, TeacherApplication.instance().currentScore);
        RecyclerView log = score.findViewById(R.id.rv_my_scores);
        // The log loads separately from the balance, so the test waits for its 3 entries. The
        // second entry shows 200.
        waitFor(() -> log.getAdapter().getItemCount() == 3);
        assertEquals("200", ((TextView) log.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_getscore)).getText());

        score.findViewById(R.id.score_rule_btn).performClick();
        // The rule button opens a web screen whose link is the base URL plus the rule page.
        assertEquals(NetConfig.BASE_URL + "integral/rule.html", next().getIntent().getStringExtra("linkUrl"));
        score.findViewById(R.id.score_use_btn).performClick();
        PointsMallActivity mall = (PointsMallActivity) next();
        // The mall page is loaded with the current balance as its point parameter.
        assertTrue(shadowOf(mall.getMall_webview()).getLastLoadedUrl().endsWith("?point=1200"));
        // The close link is handled by the app and finishes the mall screen.
        assertTrue(mall.getWebClient().shouldOverrideUrlLoading(mall.getMall_webview(), "faweb://close"));
        assertTrue(mall.isFinishing());
    }

    @Test
    public void redeemTwoPricedOnTheServerLowersTheBalance() {
        // Product P1001 is priced at 300 a unit; one "+" makes quantity 2, so the total is 2 × 300
        // = 600.
        MallMakeOrderActivity form = form("P1001");
        assertEquals("积分：300", text(form, R.id.tv_order_price));
        quantity(form, 2);
        assertEquals("600 积分 ", text(form, R.id.tv_order_sum_price));
        address(form);
        assertEquals("南山区", text(form, R.id.tv_rcv_area));
        form.findViewById(R.id.album_order_submit).performClick();
        // Orders start empty after the restart, so one stored order means the submit reached the
        // server.
        waitFor(() -> integral().getAsJsonArray("orders").size() == 1);

        JsonObject order = integral().getAsJsonArray("orders").get(0).getAsJsonObject();
        assertEquals(600, order.get("totalAmount").getAsInt());
        assertEquals("深圳市", order.get("city").getAsString());
        assertEquals("科技园 1 号", order.get("address").getAsString());
        // The balance fell from 1200 to 1200 − 600 = 600, and the newest log entry records −600.
        assertEquals(600, balance());
        JsonArray logs = integral().getAsJsonArray("logs");
        assertEquals(-600, logs.get(logs.size() - 1).getAsJsonObject().get("points").getAsInt());
        // The detail screen opens only after the server answers, so the test waits for it to be
        // started.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        OrderDetailActivity detail = (OrderDetailActivity) next();
        assertEquals(order.get("orderId").getAsString(), detail.getIntent().getStringExtra("orderId"));
        // The detail loads the order from the server; the address appearing shows that load
        // finished.
        waitFor(() -> text(detail, R.id.tv_rcv_adress).equals("科技园 1 号"));
    }

    @Test
    public void backFromNewOrderGoesToMeTabAndOrderListThenConfirmReceipt() {
        MallMakeOrderActivity form = form("P1002");
        address(form);
        form.findViewById(R.id.album_order_submit).performClick();
        waitFor(() -> integral().getAsJsonArray("orders").size() == 1);
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        OrderDetailActivity detail = (OrderDetailActivity) next();
        String orderId = detail.getIntent().getStringExtra("orderId");

        // Going back from a new order's detail starts the main shell, which is checked here,
        // rather than only closing the detail.
        detail.findViewById(R.id.toolbar_back_btn).performClick();
        Intent back = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        MainActivity main = launch(MainActivity.class, back);
        assertTrue(main.findViewById(R.id.tv_tab_me).isSelected());

        // Launching the shell from that intent leaves the Me tab selected and opens the order list
        // next.
        OrderListActivity list = (OrderListActivity) next();
        RecyclerView rows = list.findViewById(R.id.rv_order_list);
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        // Idling lays out the rows, so the row for position 0 has a view holder.
        AppTestSupport.idle();
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(list.getString(R.string.order_number) + "：" + orderId,
                ((TextView) row.findViewById(R.id.order_number_tv)).getText().toString());
        row.performClick();
        OrderDetailActivity shown = (OrderDetailActivity) next();
        // A freshly placed order shows as redeemed and waiting for shipment, with the
        // confirm-receipt action offered.
        waitFor(() -> text(shown, R.id.tv_order_status).equals("兑换成功(待发货)"));
        assertEquals(shown.getString(R.string.confirm_received), text(shown, R.id.tv_order_submmit));
        shown.findViewById(R.id.album_order_submit).performClick();
        waitFor(() -> text(shown, R.id.tv_order_status).equals("已确认收货(已完成)"));
        // Confirming stores order status 4, and the detail then hides the action button.
        assertEquals(4, integral().getAsJsonArray("orders").get(0).getAsJsonObject().get("orderStatus").getAsInt());
        assertEquals(View.GONE, shown.findViewById(R.id.album_order_submit).getVisibility());
    }

    @Test
    public void shippedOrderCopiesItsTrackingNumber() {
        // Adds a shipped order (status 3, with a courier and tracking number) straight into the
        // server data, since no flow in the app ships an order.
        JsonElement shipped = JsonParser.parseString("{\"orderId\": \"MO1\", \"userId\": \"t1001\", \"productCode\": \"P1002\","
                + " \"productName\": \"保温水杯\", \"name\": \"王芳\", \"mobile\": \"13800138000\", \"province\": \"浙江省\","
                + " \"city\": \"杭州市\", \"area\": \"西湖区\", \"address\": \"文三路 1 号\", \"amount\": 150, \"total\": 1,"
                + " \"totalAmount\": 150, \"orderStatus\": 3, \"createTime\": \"2024-10-16 10:00:00\", \"payTime\": \"2024-10-16 10:00:00\","
                + " \"delivery\": \"顺丰速运\", \"deliveryNo\": \"SF1234567890\", \"deliverySendTime\": \"2024-10-17 09:00:00\"}");
        synchronized (AppTestSupport.server.data) {
            integral().getAsJsonArray("orders").add(shipped);
        }
        me().findViewById(R.id.rl_order).performClick();
        OrderListActivity list = (OrderListActivity) next();
        RecyclerView rows = list.findViewById(R.id.rv_order_list);
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        AppTestSupport.idle();
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        OrderDetailActivity detail = (OrderDetailActivity) next();
        waitFor(() -> text(detail, R.id.tv_tracking_number).equals("SF1234567890"));
        assertEquals("已发货", text(detail, R.id.express_info_content));
        // Tapping the tracking row copies the tracking number to the system clipboard.
        detail.findViewById(R.id.tracking_number).performClick();
        ClipboardManager clipboard = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("SF1234567890", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void pointsCoverAnOrderUpToTheBalanceAndNoFurther() {
        synchronized (AppTestSupport.server.data) {
            // Cuts the balance to 300. P1002 costs 150 a unit, so quantity 3 = 450 exceeds the
            // balance, while quantity 2 = 300 matches it exactly.
            integral().getAsJsonArray("accounts").get(0).getAsJsonObject().addProperty("amount", 300);
        }
        MallMakeOrderActivity form = form("P1002");
        address(form);
        quantity(form, 3);
        form.findViewById(R.id.album_order_submit).performClick();
        // The server refuses 450 against 300. No order is stored, the balance stays 300 and no
        // screen opens.
        waitFor(() -> "积分不足".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, integral().getAsJsonArray("orders").size());
        assertEquals(300, balance());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // One "−" brings the total to 2 × 150 = 300, equal to the balance. That order is accepted
        // and leaves 0.
        step(form, 0);
        assertEquals("300 积分 ", text(form, R.id.tv_order_sum_price));
        form.findViewById(R.id.album_order_submit).performClick();
        waitFor(() -> integral().getAsJsonArray("orders").size() == 1);
        assertEquals(0, balance());
    }
}
