/*
 * Declares two classes that have neither properties nor methods.
 */
package com.garlevio.unstowerhotel.model

class PayloadResponse

class SessionResponse
