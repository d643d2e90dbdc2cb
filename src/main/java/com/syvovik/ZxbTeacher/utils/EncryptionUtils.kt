/*
 * Encrypts strings with AES/CBC/PKCS5Padding and Base64, and decrypt reverses both steps. Each
 * call builds its own Cipher from the shared KEY and OFFSET bytes, so only text encrypted with
 * these settings decrypts back.
 */
package com.syvovik.zxbteacher.utils

import android.util.Base64
import java.nio.charset.Charset
import java.security.AlgorithmParameters
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

// AES/CBC 加解密工具
object EncryptionUtils {


    /**
     * cipher.init throws InvalidKeyException unless these bytes number 16, 24 or 32.
     */
    private const val KEY = "YOUR_16_BYTE_KEY"
    /**
     * Used as the CBC IV, so its byte count must match the 16-byte AES block or init throws.
     */
    private const val OFFSET = "0000000000000000"
    private const val ALGORITHM = "AES/CBC/PKCS5Padding"
    private val ivByte = OFFSET.toByteArray()
    const val login_key = "YOUR_LOGIN_KEY"


    @Throws(Exception::class)
    fun encrypt(content: String): String {
        val cipher = Cipher.getInstance(ALGORITHM)
        val raw = KEY.toByteArray()
        val secretKeySpec = SecretKeySpec(raw, "AES")
        val ivAlgParams: AlgorithmParameters = generateIV(ivByte)
        // The ciphertext of the UTF-8 bytes is Base64 encoded with NO_WRAP, so the result holds no
        // line breaks.
        cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, ivAlgParams)

        //此处使用BASE64做转码
        return Base64.encodeToString(cipher.doFinal(content.toByteArray(charset("UTF-8"))), Base64.NO_WRAP)
    }

    @Throws(Exception::class)
    fun decrypt(encryptStr: String): String {
        val cipher = Cipher.getInstance(ALGORITHM)
        val raw = KEY.toByteArray()
        val secretKeySpec = SecretKeySpec(raw, "AES")
        val ivAlgParams: AlgorithmParameters = generateIV(ivByte)
        // Malformed Base64 fails in decode, and a wrong key or altered text usually fails the
        // padding check in doFinal; both surface as exceptions.
        cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, ivAlgParams)

        //先用base64解码
        return String(cipher.doFinal(Base64.decode(encryptStr, Base64.NO_WRAP)))
    }

    @Throws(Exception::class)
    fun myEncrypt(content: String): String {
        return encrypt(content)
    }

    @Throws(Exception::class)
    fun myDecrypt(encryptStr: String): String {
        return decrypt(encryptStr)
    }

    @Throws(Exception::class)
    private fun generateIV(iv: ByteArray): AlgorithmParameters {
        val params =
            AlgorithmParameters.getInstance("AES")
        params.init(IvParameterSpec(iv))
        return params
    }
}
