/*
 * Local servers (stubs/server): the TLS identity of the local HTTPS front. It stands for the public certificates of
 * the app's hosts: one self-signed certificate naming every host the hosts file points here, made afresh at each
 * start (EC P-256, written in DER by hand so no extra library is needed), plus a trust store holding it that the
 * app's JVM is given with -Djavax.net.ssl.trustStore.
 */
package server.http

import java.io.ByteArrayOutputStream
import java.io.File
import java.math.BigInteger
import java.net.InetAddress
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.SecureRandom
import java.security.Signature
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.security.spec.ECGenParameterSpec
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory

/**
 * Builds a fresh EC P-256 certificate naming the given hosts, then wraps it in a server key store
 * and a trust store; the lazy SSL contexts and the write methods all build on those two stores.
 */
class LocalTls private constructor(val certificate: X509Certificate, private val keyStore: KeyStore) {

    val serverContext: SSLContext by lazy {
        val kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm())
        kmf.init(keyStore, PASSWORD)
        SSLContext.getInstance("TLS").apply { init(kmf.keyManagers, null, null) }
    }

    /** A client context that trusts only this certificate (for tests that call the HTTPS front directly). */
    val clientContext: SSLContext by lazy {
        SSLContext.getInstance("TLS").apply { init(null, trustManagerFactory().trustManagers, null) }
    }

    fun trustManagerFactory(): TrustManagerFactory =
        TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).apply { init(trustStore()) }

    fun trustStore(): KeyStore = KeyStore.getInstance("PKCS12").apply {
        load(null, null)
        setCertificateEntry("local-servers", certificate)
    }

    /** Writes the trust store (PKCS12, password "changeit") for -Djavax.net.ssl.trustStore. */
    fun writeTrustStore(file: File, password: String = "changeit") {
        file.parentFile?.mkdirs()
        file.outputStream().use { trustStore().store(it, password.toCharArray()) }
    }

    /** Writes the certificate in PEM, for tools that take one. */
    fun writeCertificatePem(file: File) {
        val b64 = java.util.Base64.getMimeEncoder(64, "\n".toByteArray()).encodeToString(certificate.encoded)
        file.parentFile?.mkdirs()
        file.writeText("-----BEGIN CERTIFICATE-----\n$b64\n-----END CERTIFICATE-----\n")
    }

    companion object {
        private val PASSWORD = "local".toCharArray()

        fun create(hosts: Collection<String>): LocalTls {
            val gen = KeyPairGenerator.getInstance("EC").apply { initialize(ECGenParameterSpec("secp256r1"), SecureRandom()) }
            val pair = gen.generateKeyPair()
            val name = seq(set(seq(oid("2.5.4.3"), utf8("local servers"))))
            val algorithm = seq(oid("1.2.840.10045.4.3.2"))
            val now = System.currentTimeMillis()
            val validity = seq(utcTime(Date(now - 86_400_000L)), utcTime(Date(now + 3650L * 86_400_000L)))
            val altNames = hosts.distinct().map { h ->
                if (h.matches(Regex("[0-9.]+")) || h.contains(':')) tagged(0x87, InetAddress.getByName(h).address)
                else tagged(0x82, h.toByteArray(Charsets.US_ASCII))
            }
            val extensions = explicit(3, seq(
                seq(oid("2.5.29.17"), octets(seq(*altNames.toTypedArray()))),
                seq(oid("2.5.29.37"), octets(seq(oid("1.3.6.1.5.5.7.3.1")))),
            ))
            // The same name is both issuer and subject, so the certificate is self-signed with no
            // CA chain, unlike a public host's certificate; clients accept it only through the
            // trust store written here.
            val tbs = seq(
                explicit(0, integer(BigInteger.valueOf(2))),
                integer(BigInteger(63, SecureRandom()).add(BigInteger.ONE)),
                algorithm, name, validity, name,
                pair.public.encoded,
                extensions,
            )
            val signature = Signature.getInstance("SHA256withECDSA").run {
                initSign(pair.private)
                update(tbs)
                sign()
            }
            val der = seq(tbs, algorithm, bitString(signature))
            val cert = CertificateFactory.getInstance("X.509").generateCertificate(der.inputStream()) as X509Certificate
            cert.verify(pair.public)
            val ks = KeyStore.getInstance("PKCS12").apply {
                load(null, null)
                setKeyEntry("server", pair.private, PASSWORD, arrayOf(cert))
            }
            return LocalTls(cert, ks)
        }

        // --- a little DER ---
        private fun tlv(tag: Int, content: ByteArray): ByteArray {
            val out = ByteArrayOutputStream()
            out.write(tag)
            val n = content.size
            when {
                n < 0x80 -> out.write(n)
                n < 0x100 -> { out.write(0x81); out.write(n) }
                n < 0x10000 -> { out.write(0x82); out.write(n shr 8); out.write(n and 0xff) }
                else -> { out.write(0x83); out.write(n shr 16); out.write((n shr 8) and 0xff); out.write(n and 0xff) }
            }
            out.write(content)
            return out.toByteArray()
        }

        private fun seq(vararg parts: ByteArray) = tlv(0x30, parts.fold(ByteArray(0)) { a, b -> a + b })
        private fun set(vararg parts: ByteArray) = tlv(0x31, parts.fold(ByteArray(0)) { a, b -> a + b })
        private fun integer(v: BigInteger) = tlv(0x02, v.toByteArray())
        private fun utf8(s: String) = tlv(0x0c, s.toByteArray(Charsets.UTF_8))
        private fun octets(b: ByteArray) = tlv(0x04, b)
        private fun bitString(b: ByteArray) = tlv(0x03, byteArrayOf(0) + b)
        private fun explicit(n: Int, inner: ByteArray) = tlv(0xa0 + n, inner)
        private fun tagged(tag: Int, content: ByteArray) = tlv(tag, content)
        private fun utcTime(d: Date) = tlv(0x17, SimpleDateFormat("yyMMddHHmmss'Z'").apply { timeZone = TimeZone.getTimeZone("UTC") }.format(d).toByteArray())

        private fun oid(dotted: String): ByteArray {
            val parts = dotted.split('.').map { it.toLong() }
            val out = ByteArrayOutputStream()
            out.write((parts[0] * 40 + parts[1]).toInt())
            for (p in parts.drop(2)) {
                val stack = ArrayList<Int>()
                var v = p
                stack += (v and 0x7f).toInt()
                v = v shr 7
                while (v > 0) { stack += ((v and 0x7f) or 0x80).toInt(); v = v shr 7 }
                stack.reversed().forEach { out.write(it) }
            }
            return tlv(0x06, out.toByteArray())
        }
    }
}
