/*
 * Runs SignInActivity under Robolectric against an ApiStub server and walks the whole sign-in: an
 * unknown account, a known account, a wrong password, then the correct one. Each step types text,
 * clicks the button found by its label and waits for the reply. It then checks messageText or, at
 * the end, the saved session and that the activity is finishing.
 */
package com.garlevio.unstowerhotel.ui.signin

import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.EditText
import com.garlevio.unstowerhotel.Api
import com.garlevio.unstowerhotel.ApiStub
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SignInActivityTest {
    /**
     * Points Api at the stub before the activity is built, so every request goes to the local
     * server.
     */
    private val stub = ApiStub().also { Api.baseUrl = it.url }
    private val activity = Robolectric.buildActivity(SignInActivity::class.java).setup().get()

    private fun tap(field: EditText, text: String, button: String) {
        field.setText(text)
        val buttons = ArrayList<View>()
        activity.window.decorView.findViewsWithText(buttons, button, View.FIND_VIEWS_WITH_TEXT)
        buttons[0].performClick()
        // Api replies from a background thread via the main looper, so this loop idles the looper
        // and sleeps. It waits up to 101 × 20 ms ≈ 2 s until the loading text is replaced.
        for (i in 0..100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (activity.messageText.text != "Loading…") return
            Thread.sleep(20)
        }
    }

    @Test
    fun signsIn() = with(activity) {
        tap(emailField, "nobody@example.com", "Next")
        assertEquals("Account not found", messageText.text)
        tap(emailField, "guest@example.com", "Next")
        assertEquals("Enter your password", messageText.text)
        tap(passwordField, "wrong", "Sign in")
        assertEquals("Wrong password", messageText.text)
        tap(passwordField, "secret", "Sign in")
        val session = getSharedPreferences("session", Context.MODE_PRIVATE)
        assertEquals("1", session.getString("userId", null))
        assertEquals("Guest", session.getString("name", null))
        assertNotNull(session.getString("accessToken", null))
        assertTrue(isFinishing)
    }
}
