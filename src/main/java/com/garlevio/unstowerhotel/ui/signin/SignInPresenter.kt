/*
 * Turns the screen's sign-in steps into JSON POSTs through Api and routes the replies back to the
 * view. request wraps each call: it shows loading and sends the given fields as a flat JSON
 * object. When the reply arrives on the main thread it hides loading and runs the success block
 * only when status is true. Otherwise it shows the message, which is empty if the reply has none.
 */
package com.garlevio.unstowerhotel.ui.signin

import com.garlevio.unstowerhotel.Api
import com.garlevio.unstowerhotel.model.login.MyProfileResponse
import com.garlevio.unstowerhotel.model.login.UserLoginResponse
import org.json.JSONObject

class SignInPresenter(private val view: SignInContract.View) : SignInContract.Presenter {

    private fun request(path: String, vararg fields: Pair<String, String>, onSuccess: (JSONObject) -> Unit) {
        view.loadingOn()
        Api.post(path, JSONObject(mapOf(*fields))) { reply ->
            view.loadingOff()
            if (reply.optBoolean("status")) onSuccess(reply) else view.onError(reply.optString("message"))
        }
    }

    override fun doLogin(emailOrTelp: String) {
        view.hideSoftKeyboard()
        request("check", "emailOrTelp" to emailOrTelp) { view.goToPassword() }
    }

    override fun doLoginPassword(emailOrTelp: String, pass: String, loginType: String) {
        request("login", "emailOrTelp" to emailOrTelp, "password" to pass, "loginType" to loginType) {
            // A success reply missing accessToken, userId or name makes getString throw inside the
            // callback.
            val userLogin = UserLoginResponse(it.getString("accessToken"), it.getString("userId"))
            view.onLoginSuccess(userLogin, MyProfileResponse(it.getString("name")))
        }
    }

    // The password reset by one-time code is not part of this version.
    override fun sendVerif(emailOrTelp: String) {}

    override fun verifyOTP(phoneNumber: String, otp: String) {}

    override fun resetPassword(userId: String, otp: String, newPassword: String, confirmPassword: String) {}
}
