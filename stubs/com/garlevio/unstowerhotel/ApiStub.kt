// Stands in for the hotel's API server: the sign-in calls, with accounts in memory, on 127.0.0.1.
package com.garlevio.unstowerhotel

import com.sun.net.httpserver.HttpServer
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.InetSocketAddress
import java.util.UUID

class ApiStub {
    private class Account(val id: String, val name: String, val password: String)

    private val accounts = mapOf("guest@example.com" to Account("1", "Guest", "secret"), "0822222222" to Account("2", "Ana", "rahasia"))
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            val reply = try {
                answer(exchange.requestURI.path.drop(1), JSONObject(exchange.requestBody.reader().readText()))
            } catch (e: IllegalStateException) {
                JSONObject().put("status", false).put("message", e.message)
            }
            exchange.sendResponseHeaders(HttpURLConnection.HTTP_OK, 0)
            exchange.responseBody.use { it.write(reply.toString().toByteArray()) }
        }
        start()
    }
    val url = "http://127.0.0.1:${server.address.port}/"

    private fun answer(call: String, body: JSONObject): JSONObject {
        val account = accounts[body.getString("emailOrTelp")] ?: error("Account not found")
        val reply = JSONObject().put("status", true)
        when (call) {
            "check" -> {}
            "login" -> {
                check(body.getString("password") == account.password) { "Wrong password" }
                reply.put("userId", account.id).put("accessToken", UUID.randomUUID()).put("name", account.name)
            }
            else -> error("Unknown call $call")
        }
        return reply
    }
}
