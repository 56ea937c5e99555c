/*
 * Starts the login screen, clicks the first clickable span in its agreement text, and checks the
 * screen that opens. It must be a BannerWebActivity whose toolbar shows the user_protocol string
 * and whose WebView last loaded the service page.
 */
package com.dorderia.teacher;

import static com.dorderia.teacher.AppTestSupport.launch;
import static com.dorderia.teacher.AppTestSupport.next;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import com.dorderia.teacher.ui.home.BannerWebActivity;
import com.dorderia.teacher.ui.user.LoginActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** An agreement link opens BannerWebActivity titled by its name and loading its URL. */
@RunWith(RobolectricTestRunner.class)
public class BannerWebActivityTest {

    @BeforeClass
    public static void server() throws Exception {
        AppTestSupport.startServer();
    }

    @Test
    public void agreementLinkOpensItsPage() {
        LoginActivity login = launch(LoginActivity.class);
        TextView agreement = login.findViewById(R.id.tv_register_agreement);
        Spanned text = (Spanned) agreement.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        // The span is clicked directly, with no touch dispatch, and the first link must be the
        // service agreement.
        links[0].onClick(agreement);

        // next builds the activity the click started; the cast fails when it is any other screen.
        BannerWebActivity web = (BannerWebActivity) next();
        assertEquals(login.getString(R.string.user_protocol),
                ((TextView) web.findViewById(R.id.toolbar_title_text)).getText().toString());
        // Robolectric records the URL passed to the WebView without fetching it.
        assertEquals("https://app.example/service/taservice.html",
                shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
    }
}
