/*
 * Declares both sides of a sign-in screen: a Presenter that takes login, verification-code and
 * password-reset requests as plain strings, and a View it drives through navigation, loading,
 * dialog and result callbacks, with getEmail and getPassword to read input back.
 */
package com.garlevio.unstowerhotel.ui.signin

import com.garlevio.unstowerhotel.BasePresenter
import com.garlevio.unstowerhotel.BaseView
import com.garlevio.unstowerhotel.model.login.MyProfileResponse
import com.garlevio.unstowerhotel.model.login.UserLoginResponse

interface SignInContract {
    interface View : BaseView<SignInContract.Presenter> {

        fun goToSignIn()

        fun goToPassword()

        fun hideSoftKeyboard()

        fun showVerifyOTP()

        fun showChangePassword(userId: String)

        fun goVerifyOTP()

        fun loadingOn()

        fun loadingOff()

        /**
         * Both arguments are nullable, so implementations must handle either response being
         * absent.
         */
        fun onLoginSuccess(userlogin: UserLoginResponse?,profile : MyProfileResponse?)

        fun onError(msg: String)

        fun dialogError(msg: String)

        fun dialogSuccess(msg: String)

        fun getEmail() : String

        fun getPassword() : String

    }

    interface Presenter : BasePresenter {

        fun doLogin(emailOrTelp : String)

        /**
         * loginType is a free string, and this contract defines no allowed values for it.
         */
        fun doLoginPassword(emailOrTelp : String, pass : String, loginType : String)

        fun sendVerif(emailOrTelp : String)

        fun verifyOTP(phoneNumber : String, otp : String)

        fun resetPassword(userId: String, otp : String, newPassword: String, confirmPassword: String)

    }
}
