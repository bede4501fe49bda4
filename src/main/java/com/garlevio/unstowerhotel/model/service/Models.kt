/*
 * A single empty class with no properties or methods.
 */
package com.garlevio.unstowerhotel.model.service

class GambarLokasiResponse
