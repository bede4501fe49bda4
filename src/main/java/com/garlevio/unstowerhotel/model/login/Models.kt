/*
 * Holds the sign-in token with the user id, and the profile name.
 */
package com.garlevio.unstowerhotel.model.login

class UserLoginResponse(val accessToken: String, val userId: String)

class MyProfileResponse(val name: String)
