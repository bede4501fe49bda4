/*
 * Five empty classes; none declares a property or method.
 */
package com.garlevio.unstowerhotel.model.room

class RoomRequest

class FacilityResponse

class SummaryOfChargesResponse

class DiscListResponse

class BookingDetailResponse
