/*
 * Signs outgoing GET requests with an HMAC-SHA1 hash so the receiving server can check them.
 * Construction reads an encrypted key from the app's manifest metadata, decrypts it with a
 * password-based AES cipher keyed on the package name, and keeps both the raw key and the
 * decrypted secret. makeHTTPGetHeader then hashes a request description with that secret and
 * installs an OkHttp interceptor that adds the key, hash and timestamp as headers. One instance is
 * shared process-wide through getInstance.
 */
package com.calberex.lib.android.prayetimes.managers

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.util.Base64
import android.util.Log

import java.security.GeneralSecurityException
import java.util.Date
import java.util.Locale

import javax.crypto.Cipher
import javax.crypto.Mac
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.PBEParameterSpec
import javax.crypto.spec.SecretKeySpec

import kotlin.jvm.JvmStatic

import okhttp3.OkHttpClient

import org.apache.commons.codec.binary.Hex

/**
 * A lookup or decryption failure in init is only printed and leaves API_KEY or mHash null, so the
 * later !! dereferences throw when a hash or header is built.
 */
@SuppressLint("StaticFieldLeak")
class HMACClient private constructor(private val mContext: Context) {

    private var API_KEY: String? = null
    private var mHash: String? = null

    init {
        try {
            // load API_KEY from AndroidManifest
            val ai = mContext.packageManager.getApplicationInfo(mContext.packageName, PackageManager.GET_META_DATA)
            API_KEY = ai.metaData.getString("com.calberex.app.android.prayertimes.API_KEY")
            mHash = getHash(API_KEY).trim()
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        } catch (e: NullPointerException) {
            e.printStackTrace()
        } catch (e: GeneralSecurityException) {
            e.printStackTrace()
        }
    }

    /**
     * The signed string joins method, content type, path, key and millisecond timestamp with
     * colons, e.g. GET:application/json:/times:KEY:<millis>; timestamp and hash are fixed at this
     * call and reused for every request made through the builder.
     */
    fun makeHTTPGetHeader(client: OkHttpClient.Builder, path: String) {
        val timestamp = Date().time.toString()
        val result = calculateHMAC("GET:application/json:$path:$API_KEY:$timestamp")

        // add interceptor to add HMAC values in headers
        client.addInterceptor { chain ->
            val newRequest = chain.request().newBuilder()
                    .addHeader("Accept", "application/json")
                    .addHeader("X-API-Key", API_KEY!!)
                    .addHeader("X-Hash", result!!.toLowerCase(Locale.US))
                    .addHeader("X-Timestamp", timestamp)
                    .build()
            chain.proceed(newRequest)
        }
    }

    private fun calculateHMAC(message: String): String? {
        return try {
            // The secret's bytes use the platform default charset; the hex digest is uppercased
            // here and lowercased again when the header is added.
            val signingKey = SecretKeySpec(mHash!!.toByteArray(), HMAC_SHA1_ALGORITHM)
            val mac = Mac.getInstance(HMAC_SHA1_ALGORITHM)
            mac.init(signingKey)
            String(Hex.encodeHex(mac.doFinal(message.toByteArray()))).toUpperCase(Locale.US)
        } catch (e: GeneralSecurityException) {
            Log.d("CalculateHMAC", "Unexpected error while creating hash: " + e.message, e)
            null
        }

    }

    private fun getHash(text: String?): String {
        val packageName = mContext.packageName
        // The decryption key is derived from the package name alone, so the stored value only
        // decrypts under this package; a mismatch makes doFinal throw a GeneralSecurityException,
        // which init catches.
        val factory = SecretKeyFactory.getInstance("PBEWITHMD5AND128BITAES-CBC-OPENSSL", "BC")
        val pbeKeySpec = PBEKeySpec(packageName.toCharArray())
        val pbeSpec = PBEParameterSpec(ByteArray(0), 0)
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding", "BC")
        cipher.init(Cipher.DECRYPT_MODE, factory.generateSecret(pbeKeySpec), pbeSpec)
        return String(cipher.doFinal(Base64.decode(text, Base64.DEFAULT)))
    }

    companion object {
        @Volatile
        private lateinit var instance: HMACClient
        private const val HMAC_SHA1_ALGORITHM = "HmacSHA1"

        @JvmStatic
        fun getInstance(context: Context): HMACClient {
            // Double-checked locking: the volatile check skips the lock once set, and only the
            // first caller's context is kept while later contexts are ignored.
            if (!this::instance.isInitialized) {
                synchronized(HMACClient::class.java) {
                    if (!this::instance.isInitialized) {
                        instance = HMACClient(context)
                    }
                }
            }

            return instance
        }
    }
}
