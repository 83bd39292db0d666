/*
 * Robolectric tests that drive the payment-method screens of the app against a stub backend and
 * then check the JSON data that backend holds. A fresh server is started before each test and
 * stopped after it. openPaymentMethods signs in and walks to the card list. followTo and
 * openAddCard pick up the screens and dialogs that taps open. customer and method read back what
 * the server stored. Each polled condition returns null while it does not yet hold, and a value
 * once it does.
 */
package com.meldalio.oneapp;

import static com.meldalio.oneapp.AppTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.meldalio.oneapp.core.widgets.AppEditText;
import com.meldalio.oneapp.home.components.home.HomeActivity;
import com.meldalio.oneapp.payment.components.addnewcreditcardsuccess.AddNewCreditCardSuccessActivity;
import com.meldalio.oneapp.payment.components.creditcardsettings.CreditCardSettingsActivity;
import com.meldalio.oneapp.payment.components.selectdefaultpaymentmethods.SelectDefaultPaymentMethodsActivity;

import app.stub.backend.BackendServer;
import app.ui.ComponentProvider;
import app.ui.CoreComponent;
import app.ui.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

/**
 * The payment methods of a signed-in customer, reached from the settings' "Payment methods" row:
 * choosing the default method, deleting a stored card, adding a card (tokenized by the gateway
 * stand-in, verified by its 3-D Secure, stored by the backend and never charged).
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentMethodsJobsTest {

    /**
     * Replaced in every test by startBackend, so no test sees data changed by another.
     */
    private BackendServer server;

    @Before
    public void startBackend() {
        // Port 0 is passed, and the URL the app talks to is read back from the server rather than
        // fixed in the test.
        server = BackendServer.start(0, BackendServer.dataFile());
        useBackend(server.getBaseUrl());
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void choosingTheDefaultPaymentMethodSavesItOnTheServer() throws Exception {
        Activity cards = openPaymentMethods();
        tap(root(cards), "VISA \u2022\u2022 42");
        Activity choice = followTo(cards, SelectDefaultPaymentMethodsActivity.class);
        tap(root(choice), "Bank transfer");
        tap(root(choice), text(R.string.payment_methods_default_save));
        // The assertions below read server data only once the choice screen has closed.
        await("the choice did not close", () -> choice.isFinishing() ? Boolean.TRUE : null);
        assertTrue(method("pm-bank-1").get("preferred").getAsBoolean());
        assertFalse(method("pm-card-1").get("preferred").getAsBoolean());
    }

    @Test
    public void aCardMarkedForDeletionLeavesTheServerOnlyOnceConfirmedAndTheDefaultChoiceNoLongerOffersIt() throws Exception {
        Activity cards = openPaymentMethods();
        // a second card, which stays; the default choice offers both
        View form = openAddCard(cards);
        fill(form, "4111 1111 1111 1111");
        touch(form.findViewById(R.id.submit_button));
        followTo(cards, AddNewCreditCardSuccessActivity.class);
        JsonArray methods = customer().getAsJsonArray("paymentMethods");
        // The server assigns the new card's id, so it is taken from the last entry of the list,
        // the one the add appended.
        String added = methods.get(methods.size() - 1).getAsJsonObject().get("id").getAsString();
        tap(root(cards), "VISA \u2022\u2022 11");
        Activity before = followTo(cards, SelectDefaultPaymentMethodsActivity.class);
        // The choice screen opened while two cards exist must still list the first card, labelled
        // with its last four digits and expiry.
        await("the first card is not offered", () -> findText(root(before), "\u2022\u2022\u2022\u2022 4242  12/2028"));
        // The confirm button stays hidden until a card is marked, and marking alone sends nothing
        // to the server; the next lines check both.
        View confirm = cards.findViewById(R.id.submit_button);
        assertEquals(View.GONE, confirm.getVisibility());
        tap(root(cards), text(R.string.payment_methods_delete));
        assertEquals(View.VISIBLE, confirm.getVisibility());
        assertNotNull(method("pm-card-1")); // marked, not deleted yet
        touch(confirm);
        // Waiting until the list no longer shows the card keeps the server check after it from
        // racing the deletion.
        await("the deleted card is still listed", () -> findText(root(cards), "VISA \u2022\u2022 42") == null ? Boolean.TRUE : null);
        assertNull(method("pm-card-1"));
        assertNotNull(method("pm-bank-1"));
        // the default choice offers what the server holds: the remaining card is chosen
        tap(root(cards), "VISA \u2022\u2022 11");
        Activity choice = followTo(cards, SelectDefaultPaymentMethodsActivity.class);
        // After the deletion, the card added above is the only card offered, so choosing "Visa"
        // selects it.
        await("the remaining card is not offered", () -> findText(root(choice), "\u2022\u2022\u2022\u2022 \u2022\u202211"));
        assertNull(findText(root(choice), "\u2022\u2022\u2022\u2022 4242  12/2028"));
        tap(root(choice), "Visa");
        tap(root(choice), text(R.string.payment_methods_default_save));
        await("the choice did not close", () -> choice.isFinishing() ? Boolean.TRUE : null);
        assertTrue(method(added).get("preferred").getAsBoolean());
        assertFalse(method("pm-bank-1").get("preferred").getAsBoolean());
    }

    @Test
    public void anAddedCardIsVerifiedAndStoredAndTheSuccessShows() throws Exception {
        Activity cards = openPaymentMethods();
        int before = customer().getAsJsonArray("paymentMethods").size();
        View form = openAddCard(cards);
        fill(form, "4111 1111 1111 1111");
        // the new card is to be the default
        touch(form.findViewById(R.id.default_checkbox));
        touch(form.findViewById(R.id.submit_button));
        Activity success = followTo(cards, AddNewCreditCardSuccessActivity.class);
        assertNotNull(success);
        JsonArray methods = customer().getAsJsonArray("paymentMethods");
        assertEquals(before + 1, methods.size());
        JsonObject added = methods.get(methods.size() - 1).getAsJsonObject();
        assertEquals("VISA", added.get("cardType").getAsString());
        assertTrue(added.get("threeDSecureVerified").getAsBoolean());
        // The stored nonce starts with the brand and the card's last two digits, "11" for 4111
        // 1111 1111 1111.
        assertTrue(added.get("nonce").getAsString().startsWith("tokencc_VISA_11_"));
        assertTrue("the new card is not the default", added.get("preferred").getAsBoolean());
        assertFalse(method("pm-card-1").get("preferred").getAsBoolean());
        await("the new card is not listed", () -> findText(root(cards), "VISA \u2022\u2022 11"));
    }

    @Test
    public void aCardOfABrandNotAcceptedIsRefusedOnTheFormAndNothingIsStored() throws Exception {
        Activity cards = openPaymentMethods();
        int before = customer().getAsJsonArray("paymentMethods").size();
        View form = openAddCard(cards);
        fill(form, "3782 822463 10005"); // American Express, not accepted in the configuration
        touch(form.findViewById(R.id.submit_button));
        // The refusal is read from the form itself, by its translated error text.
        await("the brand was not refused", () -> findText(form, text(R.string.card_type_error)));
        Intent next;
        // Drains every activity the list has started and asserts that none is the success screen.
        while ((next = Shadows.shadowOf(cards).getNextStartedActivity()) != null) {
            assertFalse(AddNewCreditCardSuccessActivity.class.getName().equals(next.getComponent().getClassName()));
        }
        // The count taken before the attempt is unchanged, so the refused card reached no storage.
        assertEquals(before, customer().getAsJsonArray("paymentMethods").size());
    }

    /** Launcher, sign-in, the More tab, Settings, its "Payment methods" row: the cards listed. */
    private Activity openPaymentMethods() throws InterruptedException {
        // The signed-in customer is assumed to be the first entry that customer() reads.
        HomeActivity home = signInFromLauncher("jan.kowalski", "Haslo123!");
        tap(root(home), text(R.string.menu__more));
        tap(root(home), text(R.string.menu__settings));
        Activity settings = follow(home);
        tap(root(settings), text(R.string.settings_payment_methods));
        Activity cards = followTo(settings, CreditCardSettingsActivity.class);
        // Waiting for the existing card shows that the list has loaded from the server before any
        // test taps it.
        await("no card listed", () -> findText(root(cards), "VISA \u2022\u2022 42"));
        return cards;
    }

    /** The new card's form, opened over the payment methods. */
    private View openAddCard(Activity cards) throws InterruptedException {
        touch(cards.findViewById(R.id.add_card_button));
        return await("no card form", () -> {
            // Only the latest dialog is checked, and it counts as the form only once it contains
            // the card number field. Any other dialog keeps the wait going.
            Dialog dialog = ShadowDialog.getLatestDialog();
            View form = dialog == null ? null : dialog.getWindow().getDecorView();
            return form != null && form.findViewById(R.id.card_number) != null ? form : null;
        });
    }

    private static void fill(View form, String number) {
        ((AppEditText) form.findViewById(R.id.cardholder_name)).setText("Jan Kowalski");
        ((AppEditText) form.findViewById(R.id.card_number)).setText(number);
        ((AppEditText) form.findViewById(R.id.expiry_date)).setText("12/30");
        ((AppEditText) form.findViewById(R.id.cvv)).setText("123");
        // Runs whatever the edits queued on the main thread, so the form has reacted to them
        // before the caller submits.
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The screen of the type that the activity opened (it may open others before it). */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> T followTo(Activity from, Class<T> type) throws InterruptedException {
        // getNextStartedActivity removes each intent it returns. Intents for other screens are
        // dropped here, so a later call cannot find them.
        Intent next = await("no " + type.getSimpleName() + " opened", () -> {
            Intent intent;
            while ((intent = Shadows.shadowOf(from).getNextStartedActivity()) != null) {
                if (type.getName().equals(intent.getComponent().getClassName())) {
                    return intent;
                }
            }
            return null;
        });
        // The screen is built fresh from the captured intent and taken through setup, since
        // Robolectric does not start it on its own.
        return Robolectric.buildActivity(type, next).setup().get();
    }

    private static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    private static String text(int id) {
        // Labels come from the app's own translator, so taps and searches match the text the
        // screens actually show.
        return ((CoreComponent) ComponentProvider.get()).getTranslator().getTranslationString(id);
    }

    private JsonObject customer() {
        // Reads the live data held by the server, so each call sees the state after the latest
        // request.
        return server.getData().getAsJsonArray("customers").get(0).getAsJsonObject();
    }

    /**
     * Scans that customer's methods by id and returns null when none matches, which the deletion
     * assertions rely on.
     */
    private JsonObject method(String id) {
        for (JsonElement element : customer().getAsJsonArray("paymentMethods")) {
            if (id.equals(element.getAsJsonObject().get("id").getAsString())) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }
}
