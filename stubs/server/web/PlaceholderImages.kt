/*
 * Local servers (stubs/server): the image host icons.example, whose URLs the local backend gives for chain, token,
 * dApp, quest, mint, perk and NFT images. Each path is a PNG of one solid colour, derived from the path, so the same
 * image always looks the same and different images differ.
 */
package server.web

import server.http.HttpRequest
import server.http.HttpResponse
import server.http.HttpService
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO

class PlaceholderImages : HttpService {
    override fun handle(request: HttpRequest): HttpResponse? {
        if (request.host != HOST || request.method != "GET") return null
        val image = BufferedImage(SIZE, SIZE, BufferedImage.TYPE_INT_RGB)
        val rgb = request.path.hashCode() and 0xffffff
        for (y in 0 until SIZE) for (x in 0 until SIZE) image.setRGB(x, y, rgb)
        val png = ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
        return HttpResponse.bytes(png, "image/png")
    }

    companion object {
        const val HOST = "icons.example"
        private const val SIZE = 64
    }
}
