package com.cybeto.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cybeto.Activity.BookingHistoryActivity;
import com.cybeto.Activity.DrawerActivity;
import com.cybeto.Activity.LoginActivity;
import com.cybeto.Activity.MyNotificationActivity;
import com.cybeto.Activity.ReferAndEarnActivity;
import com.cybeto.Activity.SelfServiceActivity;
import com.cybeto.Activity.WalletActivity;
import com.cybeto.R;
import com.cybeto.TestSupport;
import com.cybeto.fragments.SelfServiceCabCategoryFragment;
import com.cybeto.fragments.SelfServicePkgFragment;
import com.cybeto.payU.PayUCheckoutActivity;
import com.cybeto.server.Backend;
import com.cybeto.server.Store;
import com.cybeto.utils.MyPreferences;
import com.google.firebase.provider.FirebaseInitProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;

/** Driver wallet and recharge, booking history, notifications, refer and earn, self-service. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    private static final String DRIVER = "9000000001";
    private static final String CAB = "RJ14TA1001";
    private final Application app = RuntimeEnvironment.getApplication();
    private final Backend backend = Backend.start();

    /** A clean server; the seeded driver logs in through the login screen. */
    @Before
    public void setUp() {
        backend.reset();
        TestSupport.startWorkManager();
        ShadowSettings.setCanDrawOverlays(true);
        TestSupport.logIn(Robolectric.buildActivity(LoginActivity.class).setup().get(), DRIVER, null);
        TestSupport.waitUntil("the home screen", () -> shadowOf(app).peekNextStartedActivity() != null);
        shadowOf(app).clearNextStartedActivities();
    }

    /** Opens a screen of the app as the home screen starts it. */
    private <T extends Activity> T open(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().visible().get();
    }

    /** The seeded driver at the server. */
    private Store.Driver driver() {
        return backend.store.driver(DRIVER);
    }

    /** Lays a screen out on a phone-sized window (360 x 800 dp), so its lists bind rows and its scroll views can scroll. */
    private static void layOut(Activity a) {
        View root = a.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 360, 800);
    }

    /** The rows a list shows (0 before it has an adapter). */
    private static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** A laid-out row of a list. */
    private static View row(Activity a, RecyclerView list, int pos) {
        layOut(a);
        return list.findViewHolderForAdapterPosition(pos).itemView;
    }

    /** A view of a laid-out row of a list. */
    private static View row(Activity a, RecyclerView list, int pos, int id) {
        return row(a, list, pos).findViewById(id);
    }

    /** The user scrolls a list screen to its bottom; the screen's delayed page load then runs. */
    private static void scrollToBottom(Activity a, int scrollView) {
        layOut(a);
        NestedScrollView view = a.findViewById(scrollView);
        view.scrollTo(0, view.getChildAt(0).getHeight());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    /** The text of a TextView. */
    private static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    /** The wallet shows the server's balance and records, newest first, and loads the next page at the bottom. */
    @Test
    public void walletShowsRecordsAndPages() {
        int total = 0;
        synchronized (backend.store) {
            for (int i = 1; i <= 12; i++) {
                backend.store.tx("D:" + DRIVER, 100, "Bonus " + i, "", "");
            }
            for (Store.Tx t : backend.store.txs) total += t.owner.equals("D:" + DRIVER) ? 1 : 0;
        }
        WalletActivity wallet = open(WalletActivity.class, new Intent(app, WalletActivity.class));
        RecyclerView list = wallet.findViewById(R.id.wallet_history_list);
        TestSupport.waitUntil("the first page", () -> count(list) == 10);
        assertEquals("2700.0", text(wallet.findViewById(R.id.available_balance)));
        assertEquals("Bonus 12", text(row(wallet, list, 0, R.id.trans_summary)));

        scrollToBottom(wallet, R.id.idNestedSV);
        int all = total;
        TestSupport.waitUntil("the next page", () -> count(list) == all);
        assertEquals("Opening balance", text(row(wallet, list, all - 1, R.id.trans_summary)));
    }

    /** A recharge through the checkout ends unpaid (no gateway here): failure shown, nothing credited. */
    @Test
    public void unpaidRechargeKeepsBalance() {
        WalletActivity wallet = open(WalletActivity.class, new Intent(app, WalletActivity.class));
        TestSupport.waitUntil("the balance", () -> "1500.0".equals(text(wallet.findViewById(R.id.available_balance))));
        wallet.findViewById(R.id.btn_recharge).performClick();
        Intent next = shadowOf(wallet).getNextStartedActivity();
        assertEquals(PayUCheckoutActivity.class.getName(), next.getComponent().getClassName());

        PayUCheckoutActivity pay = open(PayUCheckoutActivity.class, next);
        ((EditText) pay.findViewById(R.id.etAmount)).setText("500");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        pay.findViewById(R.id.pay_now_button).performClick();
        TestSupport.waitUntil("the result", () -> pay.getSupportFragmentManager().findFragmentByTag("RechargeStatus") != null
                && pay.getSupportFragmentManager().findFragmentByTag("RechargeStatus").getView() != null);
        View result = pay.getSupportFragmentManager().findFragmentByTag("RechargeStatus").getView();
        assertEquals("Recharge Failed", text(result.findViewById(R.id.tvViewBalance)));
        assertFalse(MyPreferences.getBoolean(app, "isRechargeSuccess"));
        synchronized (backend.store) {
            assertEquals(1500, driver().wallet, 0);
            assertEquals(1, backend.store.txs.stream().filter(t -> t.owner.equals("D:" + DRIVER)).count());
        }
    }

    /** The booking history lists the cab's trips, newest first, and loads the next page at the bottom. */
    @Test
    public void bookingHistoryPages() {
        synchronized (backend.store) {
            for (int i = 1; i <= 11; i++) {
                Store.Booking b = new Store.Booking();
                b.id = backend.store.nextId();
                b.kind = "offer";
                b.status = "CANCELLED";
                b.plan = "Local";
                b.cashType = "Cash";
                b.from = "Stop " + i;
                b.to = "Fort";
                b.cab = CAB;
                backend.store.bookings.add(b);
            }
        }
        BookingHistoryActivity history = open(BookingHistoryActivity.class, new Intent(app, BookingHistoryActivity.class));
        RecyclerView list = history.findViewById(R.id.bookingHistoryRecyclerView);
        TestSupport.waitUntil("the first page", () -> count(list) == 10);
        assertEquals("Stop 11", text(row(history, list, 0, R.id.pickup_address)));

        scrollToBottom(history, R.id.idNestedSVbk);
        TestSupport.waitUntil("the next page", () -> count(list) == 12);
        assertEquals("Malviya Nagar", text(row(history, list, 11, R.id.pickup_address)));
    }

    /** The notifications list shows the server's notice as unread; a tap marks it read there and here. */
    @Test
    public void notificationTapMarksRead() {
        MyNotificationActivity screen = open(MyNotificationActivity.class, new Intent(app, MyNotificationActivity.class));
        RecyclerView list = screen.findViewById(R.id.idRVCourses);
        TestSupport.waitUntil("the notifications", () -> count(list) == 1);
        assertEquals("Welcome", text(row(screen, list, 0, R.id.notification_title)));
        assertEquals(View.VISIBLE, row(screen, list, 0, R.id.dot).getVisibility());

        row(screen, list, 0).performClick();
        TestSupport.waitUntil("the read mark", () -> row(screen, list, 0, R.id.dot).getVisibility() == View.INVISIBLE);
        synchronized (backend.store) {
            assertTrue(backend.store.notes.stream().filter(n -> n.phone.equals(DRIVER)).allMatch(n -> n.read));
        }
    }

    /** Refer and earn shows the driver's code from the server and shares it (with the app link) by WhatsApp. */
    @Test
    public void referralShareCarriesCode() {
        // The phone creates the app's providers when its process starts; Firebase starts in one.
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.cybeto.firebaseinitprovider");
        ReferAndEarnActivity screen = open(ReferAndEarnActivity.class, new Intent(app, ReferAndEarnActivity.class));
        TestSupport.waitUntil("the code", () -> "RAM201".equals(text(screen.findViewById(R.id.referCode))));
        screen.findViewById(R.id._refer_using_whatsapp).performClick();
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        String message = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(message, message.contains("referral code RAM201") && message.contains("referId%3DRAM201"));
    }

    /** The self-service tab (pager fragment) of a class. */
    private static Fragment tab(FragmentActivity a, Class<?> cls) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return f;
            }
        }
        throw new AssertionError(cls.getSimpleName());
    }

    /** Opens self-service on a tab and syncs it from the server. */
    private RecyclerView syncTab(SelfServiceActivity screen, int page, int listId, int rows) {
        ((ViewPager) screen.findViewById(R.id.srvc_view_pager)).setCurrentItem(page, false);
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.img_sync).performClick();
        layOut(screen);
        RecyclerView list = (RecyclerView) tab(screen, page == 0 ? SelfServicePkgFragment.class
                : SelfServiceCabCategoryFragment.class).getView().findViewById(listId);
        TestSupport.waitUntil("the synced rows", () -> count(list) == rows);
        return list;
    }

    /** Self-service: packages and extra cab categories picked on the tabs are saved at the server. */
    @Test
    public void selfServiceChoicesSaved() {
        SelfServiceActivity screen = open(SelfServiceActivity.class, new Intent(app, SelfServiceActivity.class));
        RecyclerView pkgs = syncTab(screen, 0, R.id.pkg_list, 4);
        row(screen, pkgs, 0).performClick();
        row(screen, pkgs, 1).performClick();
        tab(screen, SelfServicePkgFragment.class).getView().findViewById(R.id.btn_save).performClick();
        TestSupport.waitUntil("the save", () -> "Saved".equals(ShadowToast.getTextOfLatestToast()));

        RecyclerView cats = syncTab(screen, 1, R.id.category_list, 3);
        row(screen, cats, 2).performClick();
        ShadowToast.reset();
        tab(screen, SelfServiceCabCategoryFragment.class).getView().findViewById(R.id.btn_save).performClick();
        TestSupport.waitUntil("the save", () -> "Saved".equals(ShadowToast.getTextOfLatestToast()));
        synchronized (backend.store) {
            assertEquals(Arrays.asList(1L, 2L), driver().services);
            assertEquals(Arrays.asList(2L, 3L), driver().categories);
        }
    }

    /** The package tab refuses to drop every package: nothing is sent. */
    @Test
    public void lastPackageCannotBeDropped() {
        synchronized (backend.store) {
            driver().services.add(1L);
        }
        SelfServiceActivity screen = open(SelfServiceActivity.class, new Intent(app, SelfServiceActivity.class));
        RecyclerView pkgs = syncTab(screen, 0, R.id.pkg_list, 4);
        row(screen, pkgs, 0).performClick();
        tab(screen, SelfServicePkgFragment.class).getView().findViewById(R.id.btn_save).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("At least one Package must be selected."));
        synchronized (backend.store) {
            assertEquals(Arrays.asList(1L), driver().services);
        }
    }

    /** A booking's shortfall opens the checkout with the amount rounded up to whole rupees. */
    @Test
    public void checkoutRoundsShortfallUp() {
        PayUCheckoutActivity pay = open(PayUCheckoutActivity.class,
                new Intent(app, PayUCheckoutActivity.class).putExtra("recharge_amt", "250.40"));
        assertEquals("251", ((EditText) pay.findViewById(R.id.etAmount)).getText().toString());
    }

    /** After a confirmed recharge the home screen reopens the wallet with the success notice, once. */
    @Test
    public void confirmedRechargeReopensWallet() {
        MyPreferences.saveBoolean(app, "isRechargeSuccess", true);
        open(DrawerActivity.class, new Intent(app, DrawerActivity.class));
        Intent next;
        while ((next = shadowOf(app).getNextStartedActivity()) != null
                && !next.getComponent().getClassName().equals(WalletActivity.class.getName())) {
            // other screens the home screen starts
        }
        assertTrue(next.getBooleanExtra("successRecharge", false));
        WalletActivity wallet = open(WalletActivity.class, next);
        shadowOf(Looper.getMainLooper()).idle();
        View notice = wallet.getSupportFragmentManager().findFragmentByTag("RechargeStatus").getView();
        assertEquals("Recharge Success!!", text(notice.findViewById(R.id.tvViewBalance)));
        assertFalse(MyPreferences.getBoolean(app, "isRechargeSuccess"));
    }
}
