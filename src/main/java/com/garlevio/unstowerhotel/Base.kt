/*
 * Two empty interfaces; BaseView's type parameter appears in no member.
 */
package com.garlevio.unstowerhotel

interface BasePresenter

interface BaseView<T>
