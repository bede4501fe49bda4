/*
 * Declares the two-sided contract for the profile update screen: a View with loading toggles,
 * field setters, message callbacks and dialog openers, and a Presenter with name, email, password
 * and OTP operations. Every Presenter method returns Unit, so results can reach the screen only
 * through View callbacks. View extends BaseView<Presenter>, binding each View to this Presenter
 * type.
 */
package com.garlevio.unstowerhotel.ui.account.updateprofile

import com.garlevio.unstowerhotel.BasePresenter
import com.garlevio.unstowerhotel.BaseView
import com.garlevio.unstowerhotel.model.PayloadResponse
import com.garlevio.unstowerhotel.model.SessionResponse

import org.json.JSONException

interface UpdateProfileContract {
    interface View : BaseView<Presenter> {

        fun loadingOn()
        fun loadingOff()

        fun onError(msg: String)
        /**
         * Sets four profile fields in one call, so all four must be supplied together.
         */
        fun setLocalName(name: String, address: String, birthplace: String, birthdate: String)
        fun setLocalEmail(email :String)
        fun setLocalPhoneNumber(phoneNumber :String)
        fun setPhoneNumberText(msg : String)
        fun showVerifyOTP()
        fun updateStatusPassword()
        fun openDialogVerifyOTP()
        fun openDialogResetPassword()
        fun showChangeEmail()
        fun dialogSukses(msg: String)
        fun dialogError(msg: String)
    }

    interface Presenter : BasePresenter {
        fun doUpdateName(
            payload: PayloadResponse,
            accessToken: String,
            sessionModel: SessionResponse
        )
        fun sendEmail(
            payload: PayloadResponse,
            accessToken: String,
            sessionModel: SessionResponse
        )
        fun verifyPassword(
            payload: PayloadResponse,
            accessToken: String,
            sessionModel: SessionResponse
        )
        /**
         * Takes only an email or phone string, with no token or session.
         */
        fun sendVerify(
            emailOrTelp : String
        )
        fun verifyOTPResetPassword(
            emailOrTelp : String,
            otp: String
        )
        fun sendOTP(
            payload: PayloadResponse,
            accessToken: String,
            sessionModel:SessionResponse
        )
        /**
         * Carries the otp, the new password and its confirmation as separate plain strings.
         */
        fun resetPassword(
            userId: String,
            otp: String,
            newPassword: String,
            confirmPassword: String
        )
        /**
         * Java callers must catch JSONException; Kotlin callers are not forced to.
         */
        @Throws(JSONException::class)
        fun FPverifyOTP(phoneNumber: String, otp: String)
        fun verifyOTP(payload: PayloadResponse, accessToken: String, sessionModel: SessionResponse)

    }
}
