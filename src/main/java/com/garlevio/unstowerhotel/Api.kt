/*
 * Sends a JSON POST on a new thread and always hands the callback a JSONObject on the main thread.
 * Any exception, from connecting, writing or parsing, becomes a reply with status false and the
 * exception text as message.
 */
package com.garlevio.unstowerhotel

import android.os.Handler
import android.os.Looper
import org.json.JSONObject
import java.net.URL

object Api {
    var baseUrl = "https://api.unstowerhotel.example/"

    fun post(path: String, body: JSONObject, callback: (JSONObject) -> Unit) = Thread {
        val reply = try {
            val connection = URL(baseUrl + path).openConnection()
            connection.doOutput = true
            connection.outputStream.use { it.write(body.toString().toByteArray()) }
            JSONObject(connection.inputStream.reader().readText())
        } catch (e: Exception) {
            JSONObject().put("status", false).put("message", e.toString())
        }
        Handler(Looper.getMainLooper()).post { callback(reply) }
    }.start()
}
