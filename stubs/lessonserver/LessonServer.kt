// Stand-in for the lesson server (https://api.lessons.example), which can't be had here: on a loopback port it
// answers GET /chinlone with the lessons file, read at each request, and 404 when that file is missing; every
// other request gets 404.
package com.dranoro.chinlone

import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress

class LessonServer(port: Int, private val lessons: File) {

    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)

    init {
        server.createContext("/") { exchange ->
            val found = exchange.requestMethod == "GET" && exchange.requestURI.path == "/chinlone" && lessons.isFile
            val body = if (found) lessons.readBytes() else null
            exchange.sendResponseHeaders(if (found) 200 else 404, body?.size?.toLong() ?: -1)
            body?.let { exchange.responseBody.write(it) }
            exchange.close()
        }
        server.start()
    }

    fun stop() {
        server.stop(0)
    }
}
