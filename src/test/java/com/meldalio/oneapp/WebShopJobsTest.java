/*
 * Drives the app's web shop end to end under Robolectric: each test signs in from the launcher,
 * opens the shop through the More menu and then checks both the screens and the records kept by
 * the local shop server. Before each test a backend server and a shop server start from their data
 * files, the app is pointed at both, and the shop library's process-wide login token and cart are
 * emptied. Screens are found by waiting for a given fragment class to be the topmost shop fragment
 * with a view. Records are read back from the shop server's data as JSON, so an order, password or
 * address the app sent can be asserted after the UI reports it.
 */
package com.meldalio.oneapp;

import static com.meldalio.oneapp.AppTestSupport.await;
import static com.meldalio.oneapp.AppTestSupport.findText;
import static com.meldalio.oneapp.AppTestSupport.follow;
import static com.meldalio.oneapp.AppTestSupport.signInFromLauncher;
import static com.meldalio.oneapp.AppTestSupport.start;
import static com.meldalio.oneapp.AppTestSupport.tap;
import static com.meldalio.oneapp.AppTestSupport.touch;
import static com.meldalio.oneapp.AppTestSupport.useBackend;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.gardavik.webshoplibrary.Fragments.BaseFragment;
import com.gardavik.webshoplibrary.Fragments.Catalogue.CategoriesFragment;
import com.gardavik.webshoplibrary.Fragments.Catalogue.ProductListFragment;
import com.gardavik.webshoplibrary.Fragments.CheckoutFragment;
import com.gardavik.webshoplibrary.Fragments.Orders.OrderDetailsFragment;
import com.gardavik.webshoplibrary.Fragments.Orders.OrdersFragment;
import com.gardavik.webshoplibrary.Fragments.ShoppingCartFragment;
import com.gardavik.webshoplibrary.Fragments.Users.ChangePasswordFragment;
import com.gardavik.webshoplibrary.Fragments.Users.ForgotPasswordFragment;
import com.gardavik.webshoplibrary.Fragments.Users.LoginFragment;
import com.gardavik.webshoplibrary.Fragments.Users.ProfileFragment;
import com.gardavik.webshoplibrary.Fragments.Users.RegisterFragment;
import com.gardavik.webshoplibrary.Fragments.Users.ResetPasswordFragment;
import com.gardavik.webshoplibrary.Services.AuthService;
import com.gardavik.webshoplibrary.Utilities.CartManager;
import com.gardavik.webshoplibrary.Utilities.EditText.ValidateTextView;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.meldalio.oneapp.eshop.webshop.EShopActivity;
import com.meldalio.oneapp.home.components.home.HomeActivity;

import java.util.ArrayList;
import java.util.List;

import app.stub.backend.BackendServer;
import app.stub.webshop.WebShopServer;
import app.ui.Environment;
import app.ui.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The web shop from the launcher: signed in, More, Shop opens the shop (EShopActivity) on the
 * stand-in web shop (stubs/app/stub/webshop), whose state the tests check: the catalogue into the
 * cart, the cart's login, credit check and order, the orders and their cancelling, and the shop
 * account (login, registration, password change, forgotten password, the customer's details).
 */
@RunWith(RobolectricTestRunner.class)
public class WebShopJobsTest {

    /**
     * The shop customer's login that the shop data accepts; several tests log in with it and
     * compare the stored record against it.
     */
    private static final String EMAIL = "jan.kowalski@example.pl";
    private static final String PASSWORD = "Sklep123!";

    /**
     * The Robolectric application, used for string resources, shared preferences and the package
     * manager.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private BackendServer backend;
    private WebShopServer shop;

    @Before
    public void startStandIns() {
        // A fresh server per test, built from its data file, so changes one test makes (orders,
        // passwords, new accounts) do not carry into the next.
        backend = BackendServer.start(0, BackendServer.dataFile());
        // The app must know the backend's URL before the launcher sign-in in any test runs.
        useBackend(backend.getBaseUrl());
        // The shop server is started after the backend and its own base URL is the one written
        // into the preferences below.
        shop = WebShopServer.start(0, WebShopServer.dataFile());
        // Written into the default preferences file (package name plus "_preferences"); commit
        // writes synchronously, so the shop activity reads this URL when it starts later in the
        // test.
        context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE).edit()
                .putString(Environment.PREF_WEBSHOP_BASE_URL, shop.getBaseUrl()).commit();
        // the shop library keeps its login and cart for the process
        AuthService.clearLoginToken();
        // Without emptying the cart, items added in an earlier test would raise the totals and
        // counts asserted here, and a kept token would skip the login the checkout test expects.
        CartManager.getInstance().clearCart();
    }

    @After
    public void stopStandIns() {
        // The shop server stops first, then the backend, so the next test's start with the same
        // data files begins from the file contents again.
        shop.stop();
        backend.stop();
    }

    /**
     * Walks two category levels to a product list, filters by manufacturer, adds one product and
     * empties the cart again.
     */
    @Test
    public void theCatalogueLeadsThroughCategoriesAndManufacturersToProductsThatGoIntoTheCart() throws Exception {
        EShopActivity eshop = shopFromLauncher();
        View categories = on(eshop, CategoriesFragment.class);
        tap(categories, "Phones");
        tap(on(eshop, CategoriesFragment.class), "Smartphones");
        View products = on(eshop, ProductListFragment.class);
        // Every product whose CategoryId is 11 in the shop data must appear by name in the list,
        // so the list is checked against the server's records rather than a fixed list of names.
        for (JsonObject product : products(11)) {
            await("not listed: " + product.get("Name").getAsString(), () -> findText(products, product.get("Name").getAsString()));
        }
        // one manufacturer's products only
        View manufacturers = products.findViewById(R.id.manufacturerFilter);
        tap(manufacturers, "Nokia");
        // The lambda answers the view only once "iPhone 15" is gone from the list, so this waits
        // for the filter to take effect rather than checking once.
        await("the other manufacturers' products still show", () -> findText(products, "iPhone 15") == null ? products : null);
        addToCart(products, "Nokia G22");

        touch(eshop.findViewById(R.id.tabCart));
        View cart = on(eshop, ShoppingCartFragment.class);
        // One Nokia G22 in the cart, shown with a comma before the cents and the euro sign after.
        assertEquals("179,00€", ((TextView) cart.findViewById(R.id.cartTotalPrice)).getText().toString());

        // the cart emptied shows only its info, which leads back to the catalogue
        touch(((View) findText(cart, "Nokia G22").getParent()).findViewById(R.id.cartItemRemove));
        assertEquals(View.VISIBLE, cart.findViewById(R.id.rlCartEmptyInfo).getVisibility());
        assertEquals(View.GONE, cart.findViewById(R.id.checkoutView).getVisibility());
        assertEquals(0, CartManager.getInstance().getCountItem());
        // Tapping the empty-cart info is what leads back to the catalogue, checked by waiting for
        // a top-level category name.
        touch(cart.findViewById(R.id.rlCartEmptyInfo));
        await("the catalogue is not shown", () -> findText(shown(eshop, CategoriesFragment.class), "Accessories"));
    }

    @Test
    public void aCartOverAThousandShowsThousandsApartFromTheCentsInEnglishToo() throws Exception {
        // in English, whose numbers group thousands with a comma
        HomeActivity home = signInFromLauncher("jan.kowalski", "Haslo123!");
        // Opens More, then Settings, then Language, and picks English before the shop is opened,
        // so the shop screens are drawn in that locale.
        tap(home.findViewById(R.id.menu_container), context.getString(R.string.menu__more));
        tap(home.getWindow().getDecorView(), "Settings");
        Activity settings = follow(home);
        tap(settings.getWindow().getDecorView(), "Language");
        tap(follow(settings).getWindow().getDecorView(), "English");
        tap(home.getWindow().getDecorView(), context.getString(R.string.menu__webshop));
        EShopActivity eshop = (EShopActivity) follow(home);
        View products = productsOf(eshop, "Phones", "Smartphones");
        addToCart(products, "iPhone 15");
        // Added twice, giving quantity two: 2 × 899 = 1798, which must show as "1.798,00€" both on
        // the line and in the total.
        addToCart(products, "iPhone 15");
        touch(eshop.findViewById(R.id.tabCart));
        View cart = on(eshop, ShoppingCartFragment.class);

        // two at 899: a dot groups the thousands, the only comma comes before the cents
        View line = (View) await("the iPhone is not in the cart", () -> findText(cart, "iPhone 15")).getParent();
        assertEquals("1.798,00€", ((TextView) line.findViewById(R.id.cartItemPrice)).getText().toString());
        assertEquals("1.798,00€", ((TextView) cart.findViewById(R.id.cartTotalPrice)).getText().toString());
    }

    @Test
    public void theCartsOrderIsCheckedOnCreditAfterItsLoginAndPlaced() throws Exception {
        // Checkout from the cart without a shop login first passes through the login screen; the
        // credit check and the checkout screen come after it.
        EShopActivity eshop = shopFromLauncher();
        View products = productsOf(eshop, "Phones", "Smartphones");
        addToCart(products, "Samsung Galaxy A54");
        touch(eshop.findViewById(R.id.tabCart));
        tap(on(eshop, ShoppingCartFragment.class), "Checkout");

        // no shop login yet: the cart asks for it, then goes on to the credit check and the checkout
        View login = on(eshop, LoginFragment.class);
        logIn(login, EMAIL, PASSWORD);
        View checkout = on(eshop, CheckoutFragment.class);
        ValidateTextView address = checkout.findViewById(R.id.etDeliveryAddress);
        // The delivery address is filled from the customer's details after the screen opens, so
        // the test waits for the exact text rather than reading it once.
        await("the customer's address is not filled in", () -> address.getInputText().equals("ul. Długa 5, Warszawa") ? address : null);
        assertEquals("449,00€", ((TextView) checkout.findViewById(R.id.tvCheckoutTotal)).getText().toString());
        press(checkout, R.id.btnPlaceOrder);

        // The shop data holds orders 5001 and 5002, and the placed order is expected to be the
        // next number.
        Dialog placed = dialogShowing("Your order WS-5003 has been placed.");
        // The order is read back from the server's data, so the status, customer id, total and
        // first product id checked below are what the app actually sent.
        JsonObject order = order(5003);
        assertEquals("New", order.get("Status").getAsString());
        assertEquals(1, order.get("UserId").getAsInt());
        assertEquals(449.0, order.get("Total").getAsDouble(), 0.001);
        assertEquals(101, order.getAsJsonArray("Items").get(0).getAsJsonObject().get("ProductId").getAsInt());
        // Placing the order empties the library's cart.
        assertEquals(0, CartManager.getInstance().getCountItem());
        tap(placed.getWindow().getDecorView(), context.getString(android.R.string.ok));
        // Confirming the dialog leads to the orders list, where the new number must be listed.
        await("the new order is not listed", () -> findText(shown(eshop, OrdersFragment.class), "WS-5003"));
    }

    @Test
    public void theCreditCheckRefusesInstalmentsOverTheLimitAndTakingThePhoneOutLiftsIt() throws Exception {
        EShopActivity eshop = shopFromLauncher();
        touch(eshop.findViewById(R.id.tabProfile));
        // Logs in as a second customer from the profile tab before shopping, so the checkout does
        // not stop at the login screen.
        logIn(on(eshop, LoginFragment.class), "anna.nowak@example.pl", "Sklep456!");
        on(eshop, ProfileFragment.class);
        touch(eshop.findViewById(R.id.tabShop));
        View products = productsOf(eshop, "Phones", "Smartphones");
        addToCart(products, "Samsung Galaxy A54");
        addToCart(products, "Nokia G22");
        touch(eshop.findViewById(R.id.tabCart));
        View cart = on(eshop, ShoppingCartFragment.class);
        tap(cart, "Checkout");

        // Anna has no credit: the phone on instalments is refused and the checkout does not open
        Dialog refused = dialogShowing("The credit check did not approve instalments of 449,00€.");
        tap(refused.getWindow().getDecorView(), context.getString(android.R.string.ok));
        // After the refusal is confirmed the cart is still the topmost shop screen: the checkout
        // was not opened.
        assertEquals(ShoppingCartFragment.class, topScreen(eshop).getClass());

        // without the phone no credit check is asked for: the checkout opens
        View phoneRow = (View) await("the phone is not in the cart", () -> findText(cart, "Samsung Galaxy A54")).getParent();
        touch(phoneRow.findViewById(R.id.cartItemRemove));
        // contentEquals compares the CharSequence from getText directly; the wait ends once the
        // total has fallen to the single Nokia's 179,00€.
        await("the total is not the Nokia's", () -> "179,00€".contentEquals(((TextView) cart.findViewById(R.id.cartTotalPrice)).getText()) ? cart : null);
        tap(cart, "Checkout");
        on(eshop, CheckoutFragment.class);
        // The shop data still holds exactly its two starting orders: neither the refused attempt
        // nor opening the checkout placed one.
        assertEquals(2, shop.getData().getAsJsonArray("orders").size());
    }

    @Test
    public void aNewOrderIsCancelledFromTheOrdersAndADeliveredOneIsNot() throws Exception {
        EShopActivity eshop = shopFromLauncher();
        View profile = profileAfterLogin(eshop, EMAIL, PASSWORD);
        tap(profile, context.getString(R.string.webshop_my_orders));
        View orders = on(eshop, OrdersFragment.class);
        tap(orders, "WS-5002");
        View details = on(eshop, OrderDetailsFragment.class);
        // The order's lines load after the details screen opens, so the product name and the
        // status are waited for separately.
        await("the order's lines are not shown", () -> findText(details, "Nokia 105"));
        await("the order is not shown as new", () -> findText(details, "New"));
        press(details, R.id.btnCancelOrder);
        await("the order is not shown as cancelled", () -> findText(details, "Cancelled"));
        // The server's record changed as well as the screen.
        assertEquals("Cancelled", order(5002).get("Status").getAsString());

        // back on the orders, the order shows as it is now
        eshop.onBackPressed();
        View listed = on(eshop, OrdersFragment.class);
        await("the orders do not show WS-5002 as cancelled", () -> {
            TextView number = findText(listed, "WS-5002");
            // The status is looked for in the rowDetail of the same row as the order number, so
            // another row's "Cancelled" cannot satisfy the wait.
            return number != null && ((TextView) ((View) number.getParent()).findViewById(R.id.rowDetail)).getText().toString().contains("Cancelled") ? number : null;
        });
        tap(listed, "WS-5001");
        View delivered = on(eshop, OrderDetailsFragment.class);
        await("the order is not shown as delivered", () -> findText(delivered, "Delivered"));
        // Cancelling a delivered order is refused: the message shows and the stored status stays
        // Delivered.
        press(delivered, R.id.btnCancelOrder);
        await("the refusal is not shown", () -> findText(delivered, "This order is delivered and can no longer be cancelled."));
        assertEquals("Delivered", order(5001).get("Status").getAsString());
    }

    @Test
    public void aWrongPasswordOrAnEmptyFieldIsRefusedOnTheLoginForm() throws Exception {
        EShopActivity eshop = shopFromLauncher();
        touch(eshop.findViewById(R.id.tabProfile));
        View login = on(eshop, LoginFragment.class);
        // A wrong password gets the server's refusal shown on the form and leaves no login token.
        logIn(login, EMAIL, "Sklep999!");
        await("the refusal is not shown", () -> findText(login, "The e-mail address or the password is wrong."));
        assertNull(AuthService.getLoginToken());

        // An empty password is refused on the form by the field's own validation message; the
        // filled e-mail field must not carry that message.
        logIn(login, EMAIL, "");
        ValidateTextView password = login.findViewById(R.id.etLoginPassword);
        await("the empty password is not marked", () -> findText(password, "Obavezno polje"));
        assertNull(findText(login.findViewById(R.id.etLoginEmail), "Obavezno polje"));

        // The same form then accepts the right password and the profile shows the customer's full
        // name.
        logIn(login, EMAIL, PASSWORD);
        await("the profile does not show the customer", () -> findText(shown(eshop, ProfileFragment.class), "Jan Kowalski"));
    }

    @Test
    public void aNewAccountIsRegisteredAndLogsIn() throws Exception {
        EShopActivity eshop = shopFromLauncher();
        touch(eshop.findViewById(R.id.tabProfile));
        // The login screen's no-account link opens the registration form.
        tap(on(eshop, LoginFragment.class), context.getString(R.string.webshop_no_account));
        View register = on(eshop, RegisterFragment.class);
        type(register, R.id.etRegisterFirstName, "Ewa");
        type(register, R.id.etRegisterLastName, "Zielińska");
        type(register, R.id.etRegisterEmail, "ewa.zielinska@example.pl");
        type(register, R.id.etRegisterPhone, "+48 603 456 789");
        type(register, R.id.etRegisterPassword, "Zakupy123!");
        // The confirmation differs from the password by one character, which the form refuses.
        type(register, R.id.etRegisterConfirmPassword, "Zakupy124!");
        press(register, R.id.btnRegister);
        await("the differing passwords are not refused", () -> findText(register, "The two passwords differ."));

        type(register, R.id.etRegisterConfirmPassword, "Zakupy123!");
        press(register, R.id.btnRegister);
        Dialog registered = dialogShowing(context.getString(R.string.webshop_registered));
        // The new account is found in the server's users by its e-mail, with the last name as
        // typed, including the non-ASCII letter.
        assertEquals("Zielińska", user("ewa.zielinska@example.pl").get("LastName").getAsString());
        tap(registered.getWindow().getDecorView(), context.getString(android.R.string.ok));
        // Confirming the dialog returns to the login screen, where the new password must log in.
        logIn(on(eshop, LoginFragment.class), "ewa.zielinska@example.pl", "Zakupy123!");
        await("the new customer is not logged in", () -> findText(shown(eshop, ProfileFragment.class), "Ewa Zielińska"));
    }

    @Test
    public void theChangedPasswordIsTheOneThatLogsIn() throws Exception {
        EShopActivity eshop = shopFromLauncher();
        View profile = profileAfterLogin(eshop, EMAIL, PASSWORD);
        tap(profile, context.getString(R.string.change_password));
        View form = on(eshop, ChangePasswordFragment.class);
        type(form, R.id.etOldPassword, PASSWORD);
        type(form, R.id.etNewPassword, "Nowe12345!");
        // The confirmation differs only in its last character.
        type(form, R.id.etConfirmNewPassword, "Nowe12345?");
        press(form, R.id.btnResetPassword);
        // the two new entries differ: refused on the form, nothing sent
        await("the mismatch is not shown", () -> findText(form, "Lozinke se ne podudaraju!"));
        // The stored password is still the old one after the mismatch.
        assertEquals(PASSWORD, user(EMAIL).get("Password").getAsString());

        type(form, R.id.etConfirmNewPassword, "Nowe12345!");
        press(form, R.id.btnResetPassword);
        View shownAfter = on(eshop, ProfileFragment.class);
        // After the match the profile shows again and the server holds the new password.
        assertEquals("Nowe12345!", user(EMAIL).get("Password").getAsString());

        tap(shownAfter, context.getString(R.string.webshop_logout));
        View login = on(eshop, LoginFragment.class);
        // After logging out, the old password is refused and only the new one reaches the profile.
        logIn(login, EMAIL, PASSWORD);
        await("the old password still logs in", () -> findText(login, "The e-mail address or the password is wrong."));
        logIn(login, EMAIL, "Nowe12345!");
        on(eshop, ProfileFragment.class);
    }

    @Test
    public void aForgottenPasswordIsSetAgainThroughTheLinkTheShopEmails() throws Exception {
        EShopActivity eshop = shopFromLauncher();
        touch(eshop.findViewById(R.id.tabProfile));
        tap(on(eshop, LoginFragment.class), context.getString(R.string.webshop_forgot_password));
        View forgot = on(eshop, ForgotPasswordFragment.class);
        // An address with no account is refused with the server's message.
        type(forgot, R.id.userNameEditText, "nobody@example.pl");
        press(forgot, R.id.btnSendEmail);
        await("the unknown address is not refused", () -> findText(forgot, "No account has this e-mail address."));
        type(forgot, R.id.userNameEditText, EMAIL);
        press(forgot, R.id.btnSendEmail);
        // Matched by prefix of the dialog's message view; the null check on that view skips a
        // latest dialog that has no standard message field.
        Dialog sent = await("no dialog about the e-mail", () -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog != null && dialog.isShowing() && dialog.findViewById(android.R.id.message) != null
                    && ((TextView) dialog.findViewById(android.R.id.message)).getText().toString().startsWith("Na Vaš e-mail") ? dialog : null;
        });
        // This dialog is closed with its "yes" button and returns to the login screen.
        tap(sent.getWindow().getDecorView(), context.getString(android.R.string.yes));
        on(eshop, LoginFragment.class);

        // the e-mail's link opens the shop's new-password screen
        JsonArray outbox = shop.getData().getAsJsonArray("outbox");
        // The server records the e-mail it would send in its outbox; the first entry must be
        // addressed to the customer and carry the reset link.
        assertEquals(EMAIL, outbox.get(0).getAsJsonObject().get("To").getAsString());
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(outbox.get(0).getAsJsonObject().get("Link").getAsString()));
        // Resolving the link through the package manager checks that the app's declared intent
        // filters route it to the shop activity.
        ResolveInfo opens = context.getPackageManager().resolveActivity(link, 0);
        assertEquals(EShopActivity.class.getName(), opens.activityInfo.name);
        // setClassName makes the intent explicit, so the link is opened in the activity it
        // resolved to.
        EShopActivity fromLink = (EShopActivity) start(link.setClassName(context, opens.activityInfo.name));
        View reset = on(fromLink, ResetPasswordFragment.class);
        type(reset, R.id.etResetPassword, "Odzysk123!");
        type(reset, R.id.etResetConfirmPassword, "Odzysk123!");
        press(reset, R.id.btnSetPassword);
        Dialog changed = dialogShowing(context.getString(R.string.webshop_password_reset));
        // The password set through the link is the one stored on the server, and the login after
        // it uses it.
        assertEquals("Odzysk123!", user(EMAIL).get("Password").getAsString());
        tap(changed.getWindow().getDecorView(), context.getString(android.R.string.ok));
        logIn(on(fromLink, LoginFragment.class), EMAIL, "Odzysk123!");
        on(fromLink, ProfileFragment.class);
    }

    @Test
    public void theCustomersDetailsAreSavedAndANameLeftEmptyIsRefused() throws Exception {
        EShopActivity eshop = shopFromLauncher();
        View profile = profileAfterLogin(eshop, EMAIL, PASSWORD);
        ValidateTextView city = profile.findViewById(R.id.etCity);
        // The details load after the profile opens; the city is waited for so the edits below are
        // not overwritten by that load.
        await("the customer's details are not shown", () -> "Warszawa".equals(city.getInputText()) ? city : null);
        // An emptied first name is refused twice: by a form-wide message and by the field's own
        // validation mark, and the stored name stays unchanged.
        type(profile, R.id.etFirstName, "");
        press(profile, R.id.btnSaveProfile);
        await("the refusal is not shown", () -> findText(profile, "Fill in every field marked as required."));
        await("the empty name is not marked", () -> findText(profile.findViewById(R.id.etFirstName), "Obavezno polje"));
        assertEquals("Jan", user(EMAIL).get("FirstName").getAsString());

        type(profile, R.id.etFirstName, "Janusz");
        type(profile, R.id.etAddress, "ul. Nowa 12");
        type(profile, R.id.etCity, "Gdańsk");
        press(profile, R.id.btnSaveProfile);
        // A successful save shows the new full name; the address and city are then checked in the
        // server's record.
        await("the saved name is not shown", () -> findText(profile, "Janusz Kowalski"));
        JsonObject user = user(EMAIL);
        assertEquals("ul. Nowa 12", user.get("Address").getAsString());
        assertEquals("Gdańsk", user.get("City").getAsString());
    }

    // --- the way there ---------------------------------------------------------------------------

    /** Launcher, sign-in, More, Shop: the shop, on its catalogue. */
    private EShopActivity shopFromLauncher() throws InterruptedException {
        // Signs in with the app's own credentials, which differ from the shop login; that one is
        // asked for inside the shop.
        HomeActivity home = signInFromLauncher("jan.kowalski", "Haslo123!");
        tap(home.findViewById(R.id.menu_container), context.getString(R.string.menu__more));
        tap(home.getWindow().getDecorView(), context.getString(R.string.menu__webshop));
        // follow is expected to return the activity the tap started, cast here to the shop
        // activity.
        return (EShopActivity) follow(home);
    }

    /** The profile tab's login, logged in: the profile. */
    private View profileAfterLogin(EShopActivity eshop, String email, String password) throws InterruptedException {
        // The profile tab shows the login form first when no shop token is held.
        touch(eshop.findViewById(R.id.tabProfile));
        logIn(on(eshop, LoginFragment.class), email, password);
        return on(eshop, ProfileFragment.class);
    }

    /** The catalogue's category, its subcategory: the products. */
    private View productsOf(EShopActivity eshop, String category, String subcategory) throws InterruptedException {
        // Each level is waited for separately: the subcategory is tapped only once the categories
        // screen is on top again.
        tap(on(eshop, CategoriesFragment.class), category);
        tap(on(eshop, CategoriesFragment.class), subcategory);
        return on(eshop, ProductListFragment.class);
    }

    private static void addToCart(View products, String name) throws InterruptedException {
        // Waits for the product's name, then takes its parent as the row; the add button is
        // searched within that row only, so the right product is added.
        View row = (View) await("not listed: " + name, () -> findText(products, name)).getParent();
        touch(row.findViewById(R.id.productAddToCart));
    }

    /**
     * Fills and sends without waiting; each caller waits for the screen or message it expects
     * next.
     */
    private static void logIn(View login, String email, String password) {
        type(login, R.id.etLoginEmail, email);
        type(login, R.id.etLoginPassword, password);
        press(login, R.id.btnLogin);
    }

    /** Taps the form's send button (a ValidationButton). */
    private static void press(View screen, int button) {
        // The id names the validation widget, and the plain Button is looked up within it, since
        // that is what takes the touch.
        touch(AppTestSupport.find(screen.findViewById(button), Button.class));
    }

    /**
     * The field must be a ValidateTextView; any other view under this id fails with a
     * ClassCastException.
     */
    private static void type(View screen, int field, String text) {
        ((ValidateTextView) screen.findViewById(field)).setInputText(text);
    }

    /** The view of the shop's screen on top once it is the given one. */
    private static View on(EShopActivity eshop, Class<? extends Fragment> screen) throws InterruptedException {
        // Polls shown until the wanted fragment is on top, so it works while fragment transactions
        // are still settling.
        return await("the shop does not show " + screen.getSimpleName(), () -> shown(eshop, screen));
    }

    /** The view of the shop's screen on top if it is the given one, else null. */
    private static View shown(EShopActivity eshop, Class<? extends Fragment> screen) {
        Fragment top = topScreen(eshop);
        // isInstance is false for null, so when no shop fragment is on top this answers null too.
        return screen.isInstance(top) ? top.getView() : null;
    }

    private static Fragment topScreen(EShopActivity eshop) {
        List<Fragment> fragments = eshop.getSupportFragmentManager().getFragments();
        // Searched from the last fragment to the first, so the most recently added one counts as
        // on top.
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            // Skips non-shop fragments, fragments being removed during a transition, and fragments
            // without a view yet.
            if (fragment instanceof BaseFragment && !fragment.isRemoving() && fragment.getView() != null) {
                return fragment;
            }
        }
        return null;
    }

    private static Dialog dialogShowing(String message) throws InterruptedException {
        return await("no dialog says: " + message, () -> {
            // Only the latest dialog is checked: an older dialog with the message still showing
            // under a newer one is not found.
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog != null && dialog.isShowing() && findText(dialog.getWindow().getDecorView(), message) != null ? dialog : null;
        });
    }

    // --- the stand-in web shop's state ----------------------------------------------------------

    private List<JsonObject> products(int categoryId) {
        // Collects the shop data's products whose CategoryId matches, in the order the data holds
        // them.
        List<JsonObject> products = new ArrayList<>();
        for (JsonElement product : shop.getData().getAsJsonArray("products")) {
            if (product.getAsJsonObject().get("CategoryId").getAsInt() == categoryId) {
                products.add(product.getAsJsonObject());
            }
        }
        return products;
    }

    /**
     * Looks the order up by its numeric Id in the server's current data; a missing order fails the
     * test with its number instead of a null pointer.
     */
    private JsonObject order(int id) {
        for (JsonElement order : shop.getData().getAsJsonArray("orders")) {
            if (order.getAsJsonObject().get("Id").getAsInt() == id) {
                return order.getAsJsonObject();
            }
        }
        throw new AssertionError("no order " + id);
    }

    /**
     * Matches the e-mail exactly, case included, against each user record; a missing customer
     * fails the test with that address.
     */
    private JsonObject user(String email) {
        for (JsonElement user : shop.getData().getAsJsonArray("users")) {
            if (email.equals(user.getAsJsonObject().get("Email").getAsString())) {
                return user.getAsJsonObject();
            }
        }
        throw new AssertionError("no shop customer " + email);
    }
}
