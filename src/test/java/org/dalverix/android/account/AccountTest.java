/*
 * Drives the account flows through StartApp.step, the same steps the start command reads from
 * -Dsteps, and checks both the printed screen and the stub server's state. The server runs once
 * for the whole class, so addresses differ per test and a changed link lifetime is put back in a
 * finally block. Each flow starts from a fresh RootActivity built by launch(), from a launcher
 * intent or a VIEW link. Helpers chain steps through run(), where each step returns the activity
 * shown next.
 */
package org.dalverix.android.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Collections;

import org.dalverix.android.WithStubServer;
import org.dalverix.android.DalveRixApp;
import org.dalverix.android.R;
import org.dalverix.android.StartApp;
import org.dalverix.android.mapper.convert.UserMapperKt;
import org.dalverix.android.preferences.AppSettings;
import org.dalverix.android.presentation.view.RootActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Sign-up, activation by link, login, forgotten password, the profile tab and logout. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest extends WithStubServer {


    @Test
    public void signUpRegistersAndShowsTheEmailConfirmation() {
        // Scrolling menu_recycler by -3000 pixels moves it back up, so its top rows, the name and
        // e-mail, are in the dump.
        Activity activity = run(signUp("sign@example.com"), "scroll:menu_recycler=-3000");

        // isActivated answers a Boolean: FALSE for a registered but unconfirmed address, null for
        // one the server never saw.
        assertEquals(Boolean.FALSE, StartApp.server.isActivated("sign@example.com"));
        String screen = StartApp.screen(activity);
        assertTrue(screen, screen.contains("Anna Petrova\nsign@example.com\nConfirm your e-mail"));

        logOut(activity);
        // A second sign-up with the same address builds a new RootActivity and gets the server's
        // duplicate error.
        assertTrue(StartApp.screen(signUp("sign@example.com")).contains("This e-mail is already registered."));
    }

    @Test
    public void activationLinkActivatesAndAUsedOrInvalidLinkShowsItsError() {
        signUp("link@example.com");
        String link = StartApp.server.lastActivationLink("link@example.com");

        // Opening the link launches a new RootActivity from a VIEW intent, as a tapped link would.
        assertTrue(StartApp.screen(open(link)).contains("Your e-mail is confirmed."));
        assertEquals(Boolean.TRUE, StartApp.server.isActivated("link@example.com"));
        String invalid = "This activation link is invalid or has already been used.";
        // Reusing the same link and sending a link with only an email parameter both yield the
        // same invalid-link text.
        assertTrue(StartApp.screen(open(link)).contains(invalid));
        assertTrue(StartApp.screen(open("https://chapel-guide.example/en/activation?email=x")).contains(invalid));
    }

    @Test
    public void loginKeepsTokensSendsThePushTokenAndRefreshesWhenUnauthorized() {
        // activated() confirms the account, and logOut() leaves the guest profile, so the password
        // is the "secret" that signUp typed.
        Activity activity = logOut(activated("login@example.com"));
        activity = run(activity, "tap:authorize_btn", "type:etEmail=login@example.com", "type:etPassword=wrong", "tap:login");
        assertTrue(StartApp.screen(activity).contains("Error\nWrong e-mail or password."));

        // "text:OK" closes the error dialog before the right password is typed into the same form.
        activity = run(activity, "text:OK", "type:etPassword=secret", "tap:login");
        AppSettings prefs = prefs();
        String token = prefs.getUserToken();
        assertNotNull(token);
        assertNotNull(prefs.getRefreshToken());
        // The push token is made at start, so after login the server must hold it for this
        // address.
        assertTrue(StartApp.server.pushTokens("login@example.com").contains(prefs.getPushToken()));

        // With the access token rejected, opening Notifications must refresh it; the screen still
        // loads and the stored token changes.
        StartApp.server.expireAccessTokens();
        activity = run(activity, "scroll:menu_recycler=-3000", "text:Notifications");
        assertTrue(StartApp.screen(activity).contains("Notification time\n09:00"));
        assertNotEquals(token, prefs.getUserToken());
    }

    @Test
    public void forgottenPasswordIsResetByLinkAndAnExpiredLinkShowsItsError() {
        // The account stays unconfirmed here, which is enough for a password reset.
        Activity activity = run(logOut(signUp("forgot@example.com")), "tap:authorize_btn", "text:Forgot password?",
                "type:etEmail=nobody@example.com", "tap:reset");
        assertTrue(StartApp.screen(activity).contains("No account with this e-mail was found."));
        activity = run(activity, "text:OK", "type:etEmail=forgot@example.com", "tap:reset");
        assertTrue(StartApp.screen(activity).contains("We have sent you a link to reset your password."));
        run(activity, "text:OK");

        // The reset link opens a form where only the new password is typed before submitting.
        activity = run(open(StartApp.server.lastResetLink("forgot@example.com")), "type:etPassword=newpass", "tap:reset");
        assertTrue(StartApp.screen(activity).contains("Password changed"));
        run(activity, "text:OK", "type:etEmail=forgot@example.com", "type:etPassword=newpass", "tap:login");
        assertNotNull(prefs().getUserToken());

        // A lifetime of zero makes the next reset link expire at once; the finally block puts back
        // 3600 so later tests on the shared server get live links.
        StartApp.server.setLinkTtlSeconds(0);
        try {
            run(logOut(start()), "tap:authorize_btn", "text:Forgot password?", "type:etEmail=forgot@example.com",
                    "tap:reset", "text:OK");
        } finally {
            StartApp.server.setLinkTtlSeconds(3600);
        }
        activity = run(open(StartApp.server.lastResetLink("forgot@example.com")), "type:etPassword=other1", "tap:reset");
        // Compared against the string resource, so the check follows the app's text, not a copy
        // here.
        assertTrue(StartApp.screen(activity).contains(activity.getString(R.string.error_reset_password_link_expired)));
    }

    @Test
    public void profileShowsGuestOrUserWithResendAndLogsOut() {
        Activity activity = run(start(), "tap:navigation_profile");
        assertTrue(StartApp.screen(activity).contains("Log in to keep your settings and books.\nLog in\n"));
        assertTrue(StartApp.screen(run(activity, "tap:authorize_btn")).contains("Forgot password?\nSign up"));

        // Tapping "Confirm your e-mail" asks for the link again; the server then holds two links
        // whose query contains the URL-encoded address.
        activity = run(signUp("profile@example.com"), "scroll:menu_recycler=-3000", "text:Confirm your e-mail");
        assertTrue(StartApp.screen(activity).contains("We have sent you the activation link again."));
        assertEquals(2, StartApp.server.issuedLinks().stream().filter(l -> l.contains("profile%40example.com")).count());

        activity = logOut(run(activity, "text:OK"));
        assertNull(prefs().getUserToken());
        assertTrue(StartApp.screen(activity).contains("Log in to keep your settings and books."));
    }

    @Test
    public void signUpAndLoginFieldsAreValidatedBeforeAnyRequest() {
        // The first tap:signup switches to the sign-up form, as in signUp(); the second submits it
        // empty.
        Activity activity = run(start(), "tap:navigation_profile", "tap:authorize_btn", "tap:signup", "tap:signup");
        assertErrors(activity, R.string.user_auth_empty_name_field_error, R.string.user_auth_empty_email_field_error,
                R.string.user_auth_empty_password_field_error);

        // A name of only spaces counts as empty, and " ab " is too short for a password.
        activity = run(activity, "type:etNameAndLastName=   ", "type:etEmail=anna@", "type:etPassword= ab ", "tap:signup");
        assertErrors(activity, R.string.user_auth_empty_name_field_error, R.string.user_auth_incorrect_email_field_error,
                R.string.user_auth_short_password_field_error);

        // A 21-letter password fails only the length check; isActivated stays null because no
        // request reached the server.
        activity = run(activity, "type:etNameAndLastName=Anna", "type:etEmail=valid@example.com",
                "type:etPassword=abcdefghijklmnopqrstu", "tap:signup");
        assertErrors(activity, 0, 0, R.string.user_auth_long_password_field_error);
        assertNull(StartApp.server.isActivated("valid@example.com"));

        // tap:login switches back to the login form, where the name field is skipped with -1.
        activity = run(activity, "tap:login", "type:etEmail=", "type:etPassword=", "tap:login");
        assertErrors(activity, -1, R.string.user_auth_empty_email_field_error, R.string.user_auth_empty_password_field_error);
        activity = run(activity, "type:etEmail=anna.example.com", "type:etPassword=abcdefghijklmnopqrstu", "tap:login");
        assertErrors(activity, -1, R.string.user_auth_incorrect_email_field_error, R.string.user_auth_long_password_field_error);
    }

    @Test
    public void rolesAreReadFromATokenPayloadInUrlSafeBase64() {
        // a JWT payload is base64url: this one encodes to "eyJuYW1lIjoiWm_Dqy..."
        byte[] payload = "{\"name\":\"Zo\u00eb M\u00fcller\",\"roles\":[\"ROLE_USER\"]}".getBytes(StandardCharsets.UTF_8);
        // The middle segment is the payload encoded with the URL-safe alphabet and no padding; the
        // outer segments only give the token its three dot-separated parts.
        String token = "e30." + Base64.getUrlEncoder().withoutPadding().encodeToString(payload) + ".c2ln";
        assertEquals(Collections.singletonList("ROLE_USER"), UserMapperKt.extractRoles(token));
    }

    /** The error shown at the name, e-mail and password field: a string id, 0 for none, -1 to skip the field. */
    private static void assertErrors(Activity activity, int name, int email, int password) {
        int[] fields = {R.id.etNameAndLastName, R.id.etEmail, R.id.etPassword};
        int[] errors = {name, email, password};
        // For example, (0, 0, long-password id) expects no error on the name and e-mail fields and
        // that string on the password field.
        for (int i = 0; i < 3; i++) {
            if (errors[i] < 0) continue;
            CharSequence error = ((EditText) activity.findViewById(fields[i])).getError();
            assertEquals(errors[i] == 0 ? null : activity.getString(errors[i]), error == null ? null : error.toString());
        }
    }

    /**
     * Each call builds a new RootActivity, so it works after logout or from any earlier screen.
     */
    private static Activity signUp(String email) {
        return run(start(), "tap:navigation_profile", "tap:authorize_btn", "tap:signup",
                "type:etNameAndLastName=Anna Petrova", "type:etEmail=" + email, "type:etPassword=secret", "tap:signup");
    }

    private static Activity activated(String email) {
        signUp(email);
        // "tap:close" dismisses the confirmation screen that the activation link opened.
        return run(open(StartApp.server.lastActivationLink(email)), "tap:close");
    }

    private static Activity logOut(Activity activity) {
        // Scrolling down 3000 pixels brings "Log out" into view; scrolling back up leaves later
        // screen dumps starting at the top rows.
        return run(activity, "tap:navigation_profile", "scroll:menu_recycler=3000", "text:Log out", "scroll:menu_recycler=-3000");
    }

    private static Activity start() {
        return launch(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
    }

    private static Activity open(String link) {
        // Unlike the link: step, which hands the intent to the running RootActivity through
        // onNewIntent, this starts a new activity.
        return launch(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }

    private static Activity launch(Intent intent) {
        // Unlike StartApp.start, this neither runs started services nor follows started
        // activities; the first step does both.
        Activity activity = Robolectric.buildActivity(RootActivity.class, intent).setup().get();
        StartApp.idle();
        return activity;
    }

    private static Activity run(Activity activity, String... steps) {
        // Each step's returned activity feeds the next, so steps after one that opens or leaves an
        // activity act on the new screen.
        for (String step : steps) activity = StartApp.step(activity, step);
        return activity;
    }

    private static AppSettings prefs() {
        // Reads the settings object that the running Application holds, the same one the app
        // writes tokens to.
        return ((DalveRixApp) RuntimeEnvironment.getApplication()).prefs;
    }
}
