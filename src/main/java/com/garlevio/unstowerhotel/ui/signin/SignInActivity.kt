/*
 * Builds a sign-in screen in code (email field, Next button, password field, Sign in button,
 * message line) and forwards taps to SignInPresenter, which calls back into the View methods here.
 * Next checks the account and moves focus to the password; Sign in sends the credentials.
 * messageText serves as both loading indicator and error display, so each presenter reply
 * overwrites it. On success the token, user id and name are saved in the private "session"
 * preferences, the result is set to OK and the screen closes.
 */
package com.garlevio.unstowerhotel.ui.signin

import android.app.Activity
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.garlevio.unstowerhotel.model.login.MyProfileResponse
import com.garlevio.unstowerhotel.model.login.UserLoginResponse

class SignInActivity : Activity(), SignInContract.View {

    /**
     * Built at construction with this; the presenter only touches the view from button clicks,
     * after onCreate has set the lateinit views.
     */
    private val presenter = SignInPresenter(this)
    lateinit var emailField: EditText
    lateinit var passwordField: EditText
    lateinit var messageText: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val layout = LinearLayout(this)
        layout.orientation = LinearLayout.VERTICAL
        // Each helper appends its view to the layout at once, so on-screen order follows the call
        // order below.
        fun field(hint: String) = EditText(this).also { it.hint = hint; layout.addView(it) }
        fun button(label: String, onClick: () -> Unit) {
            layout.addView(Button(this).also { it.text = label; it.setOnClickListener { onClick() } })
        }
        emailField = field("Email or phone number")
        button("Next") { presenter.doLogin(getEmail()) }
        passwordField = field("Password")
        button("Sign in") { presenter.doLoginPassword(getEmail(), getPassword(), if ('@' in getEmail()) "email" else "phone") }
        messageText = TextView(this)
        layout.addView(messageText)
        setContentView(layout)
    }

    override fun goToPassword() {
        messageText.text = "Enter your password"
        passwordField.requestFocus()
    }

    override fun hideSoftKeyboard() {
        (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(window.decorView.windowToken, 0)
    }

    override fun loadingOn() { messageText.text = "Loading…" }

    override fun loadingOff() { messageText.text = "" }

    override fun onLoginSuccess(userlogin: UserLoginResponse?, profile: MyProfileResponse?) {
        // A null response takes the error path, so nothing is saved and the screen stays open.
        if (userlogin == null || profile == null) return onError("Sign-in failed")
        getSharedPreferences("session", MODE_PRIVATE).edit().putString("accessToken", userlogin.accessToken)
            .putString("userId", userlogin.userId).putString("name", profile.name).apply()
        // RESULT_OK tells the caller that the session preferences are now filled.
        setResult(RESULT_OK)
        finish()
    }

    override fun onError(msg: String) { messageText.text = msg }

    override fun getEmail() = emailField.text.toString()

    override fun getPassword() = passwordField.text.toString()

    // The password reset by one-time code is not part of this version.
    override fun goToSignIn() {}

    override fun showVerifyOTP() {}

    override fun showChangePassword(userId: String) {}

    override fun goVerifyOTP() {}

    override fun dialogError(msg: String) {}

    override fun dialogSuccess(msg: String) {}
}
