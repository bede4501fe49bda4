/*
 * Declares the contract between a room-detail screen and its presenter. The presenter takes a room
 * request, access token and up to two voucher codes to load details or book, plus registration
 * fields. The view gets results back as facility, charge, voucher, image and booking-detail data,
 * and as dialogs, errors or navigation to login, registration or payment.
 */
package com.garlevio.unstowerhotel.ui.book.room.detail

import com.garlevio.unstowerhotel.BasePresenter
import com.garlevio.unstowerhotel.BaseView
import com.garlevio.unstowerhotel.model.room.BookingDetailResponse
import com.garlevio.unstowerhotel.model.room.DiscListResponse
import com.garlevio.unstowerhotel.model.room.FacilityResponse
import com.garlevio.unstowerhotel.model.room.RoomRequest
import com.garlevio.unstowerhotel.model.room.SummaryOfChargesResponse
import com.garlevio.unstowerhotel.model.service.GambarLokasiResponse
import org.json.JSONException

interface RoomDetailContract {
    interface View : BaseView<Presenter> {
        fun onGetDataFacility(data: List<FacilityResponse>)
        fun onGetDataSummary(data: List<SummaryOfChargesResponse>)
        fun onGetDataVoucher(data: List<DiscListResponse>)
        fun onGetDataBookingDetail(data: BookingDetailResponse)
        /**
         * Every value arrives as a ready-made string, with totalMalam the only nullable one, so
         * any formatting must happen before the call.
         */
        fun setInitData(
                roomName: String, totalMalam: String?, totalDisc: String,
                totalPrice: String, totalSoc: String, roomInformation: String,
                guest: String, room: String, roomPrice: String, image: String,
                kebijakanCancel: String, canBeCombine: String, discountType: String,
                capacity: String
        )

        fun onGetDataGambar(data: List<GambarLokasiResponse>)

        fun onError(msg: String)
        fun dialogSukses(msg: String)
        fun dialogError(msg: String)
        fun goToLogin()
        fun goToRegister()
        fun goToPayment(url: String)
    }

    interface Presenter : BasePresenter {
        fun loadDataRoomDetail(room: RoomRequest, accessToken: String, apikey: String, voucherDiscCode: String, voucherDiscCode2: String)
        /**
         * The annotation only matters to Java callers: Kotlin callers are not forced to catch
         * JSONException.
         */
        @Throws(JSONException::class)
        fun bookingData(room: RoomRequest, accessToken: String, hotelId: String, voucherDiscCode: String, voucherDiscCode2: String)

        /**
         * Phone registration takes no token or room, unlike the two calls above it.
         */
        fun doRegisterPhoneNumber(fullname: String, phoneNumber: String, email: String, address: String)

    }
}
