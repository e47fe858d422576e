/*
 * Checks the order list: its row text, paging on pull-up, recovery after an offline open, and the
 * empty state. rows reads the adapter's data list directly, so paging can be counted without
 * scrolling.
 */
package com.zalnenex.listen.ui.order;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.selbelia.common.adapter.BaseAdapter;
import com.zalnenex.listen.ChatTestBase;
import com.zalnenex.listen.R;
import com.zalnenex.listen.model.MyOrder;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class MoreOrderActivityTest extends ChatTestBase {

    private static MoreOrderActivity openOrders() {
        return open(MoreOrderActivity.class, new Intent(RuntimeEnvironment.getApplication(), MoreOrderActivity.class));
    }

    @SuppressWarnings("unchecked")
    private static List<MyOrder> rows(MoreOrderActivity orders) {
        // The cast is unchecked; it relies on the list's adapter being a BaseAdapter of MyOrder.
        return ((BaseAdapter<MyOrder>) ((RecyclerView) orders.findViewById(R.id.recyclerView)).getAdapter()).getDatas();
    }

    /** The paging rule of MvpRefreshActivity/AppBaseRefreshPresenter: the next page starts after the last row's unId. */
    @Test
    public void ordersShowAndPullingUpLoadsThePageAfterTheLastOrder() throws Exception {
        loginAs(USER);
        // Eleven orders with a first page of ten leave exactly one for the second page.
        for (int i = 0; i < 11; i++) {
            placeOrder();
        }
        MoreOrderActivity orders = openOrders();
        waitUntil(() -> shows(orders, "季度会员 ¥699"));
        assertTrue(shows(orders, "3次咨询"));
        // This is the payment method and status of an order that was placed but never paid.
        assertTrue(shows(orders, "支付宝  待支付"));
        assertEquals(10, rows(orders).size());

        pullUp(orders);
        waitUntil(() -> rows(orders).size() == 11);
        Set<String> unIds = new HashSet<>();
        for (MyOrder order : rows(orders)) {
            unIds.add(order.getUnId());
        }
        // With 10 rows from page one and 1 from page two, eleven distinct unIds prove the second
        // page started after the last row. A repeat of the first page would give fewer.
        assertEquals(11, unIds.size());
    }

    @Test
    public void openedOfflineTheOrdersShowOnceTheirPageArrives() throws Exception {
        loginAs(USER);
        // The order is placed while online, because placing it needs the server.
        placeOrder();
        goOffline();
        MoreOrderActivity orders = openOrders();
        waitUntil(() -> shows(orders, "季度会员 ¥699"));
        assertFalse(shows(orders, "网络开了小差"));
    }

    @Test
    public void noOrdersShowsNothingThere() throws Exception {
        loginAs(USER);
        MoreOrderActivity orders = openOrders();
        waitUntil(() -> shows(orders, "什么也没有"));
    }
}
