/*
 * Signs outgoing GET requests with an HMAC-SHA1 and puts the signature, API key and timestamp into
 * request headers. The first getInstance call runs the constructor. It reads the API key from the
 * app's manifest metadata and passes it to getHash, which decrypts it with a password-based cipher
 * keyed by the package name. The trimmed plaintext is kept in mHash as the HMAC key.
 * makeHTTPGetHeader then builds the string to sign, hashes it through calculateHMAC and adds four
 * headers to the caller's client.
 */
package com.calberex.app.android.prayertimes.managers;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.Base64;
import com.calberex.app.android.prayertimes.PrayertimesApplication;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.Date;
import java.util.Locale;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.PBEParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.codec.DecoderException;
import org.apache.commons.codec.binary.Hex;

public class HMACClient {
    private static final String HMAC_SHA1_ALGORITHM = "HmacSHA1";
    private static HMACClient INSTANCE = null;

    private String API_KEY;

    private String mHash;

    /**
     * Creates the instance lazily without synchronization, so the constructor runs on whichever
     * thread calls first.
     */
    public static HMACClient getInstance() {
        if(INSTANCE == null) {
            INSTANCE = new HMACClient();
        }
        return INSTANCE;
    }

    /**
     * Every failure is only printed, so a missing metaData bundle (caught as NullPointerException)
     * or a decryption error leaves API_KEY and/or mHash null.
     */
    private HMACClient() {
        try {
            ApplicationInfo ai = PrayertimesApplication.getContext().getPackageManager().
                    getApplicationInfo(PrayertimesApplication.getContext().getPackageName(), PackageManager.GET_META_DATA);
            API_KEY = ai.metaData.getString("com.calberex.app.android.prayertimes.API_KEY");
            mHash = getHash(API_KEY).trim();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (DecoderException e) {
            e.printStackTrace();
        }
    }

    /**
     * path is a bare segment such as "adjustments", not the full URL. With timestamp 1700000000000
     * the signed text is "GET\napplication/json\nadjustments\n<key>\n1700000000000\n", trailing
     * newline included. Changing the order or the separators changes the hash.
     */
    public void makeHTTPGetHeader(AsyncHttpClient client, String path) {
        String contentType = "application/json";
        String timestamp = Long.toString((new Date()).getTime());
        String toSign = "GET" + "\n" +
                contentType + "\n" +
                path + "\n" +
                API_KEY + "\n" +
                timestamp + "\n";
        String hash = calculateHMAC(toSign);
        client.addHeader("X-Content-Type", contentType);
        client.addHeader("X-API-Key", API_KEY);
        client.addHeader("X-Hash", hash);
        client.addHeader("X-Timestamp", timestamp);
    }

    /**
     * Returns the digest as uppercase hex, 40 characters for SHA-1's 20 bytes. On
     * GeneralSecurityException it returns null. Both key and data bytes use the platform default
     * charset.
     */
    private String calculateHMAC(String data)  {
        String hmac = null;
        try
        {
            SecretKeySpec signingKey = new SecretKeySpec(mHash.getBytes(), HMAC_SHA1_ALGORITHM);
            Mac mac = Mac.getInstance(HMAC_SHA1_ALGORITHM);
            mac.init(signingKey);
            byte[] rawHmac = mac.doFinal(data.getBytes());
            String result = new String(Hex.encodeHex(rawHmac));
            hmac = result.toUpperCase(Locale.US);
        }
        catch (GeneralSecurityException gse){
        }

        return hmac;
    }

    /**
     * Base64-decodes the metadata value and decrypts it with AES/CBC through the BC provider,
     * using a key derived from the package name. Bad Base64 or padding throws, and the constructor
     * catches it.
     */
    private String getHash(String api) throws GeneralSecurityException, IOException, DecoderException {
        String packageName = PrayertimesApplication.getContext().getPackageName();

        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("PBEWITHMD5AND128BITAES-CBC-OPENSSL", "BC");

        byte[] salt = new byte[]{};

        PBEKeySpec keySpec = new PBEKeySpec(packageName.toCharArray());
        PBEParameterSpec paramSpec = new PBEParameterSpec(salt, 0);

        Cipher pbeCipher = Cipher.getInstance("AES/CBC/PKCS5Padding", "BC");

        pbeCipher.init(Cipher.DECRYPT_MODE, keyFactory.generateSecret(keySpec), paramSpec);

        return new String(pbeCipher.doFinal(Base64.decode(api, Base64.DEFAULT)));
    }
}
