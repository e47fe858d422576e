/*
 * Encrypts and decrypts strings with RSA keys given as Base64 text, public keys in X.509 form and
 * private keys in PKCS#8. Each method decodes the key, builds a cipher and hands the bytes to
 * doLongerCipherFinal, which splits them into blocks RSA can take in one operation. Ciphertext
 * goes out and comes in as Base64, and plaintext uses the platform default charset.
 */
package com.selbelia.common.utils;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * 加密解密工具
 */
public class RsaUtils {

    /**
     * 用公钥解密
     *
     */
    public static String decryptByPublicKey(String key, String data) throws Exception {
        // 对公钥进行Base64解码
        byte[] keyBytes = Base64.decode(key, Base64.DEFAULT);

        // 取公钥
        X509EncodedKeySpec x509KeySpec = new X509EncodedKeySpec(keyBytes);
        // Only the algorithm name "RSA" is given here, so mode and padding are the provider's
        // defaults, unlike the private-key decrypt and public-key encrypt, which name PKCS1
        // padding.
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        PublicKey publicKey = keyFactory.generatePublic(x509KeySpec);

        // 对数据解密
        Cipher cipher = Cipher.getInstance(keyFactory.getAlgorithm());
        cipher.init(Cipher.DECRYPT_MODE, publicKey);
        byte[] result = doLongerCipherFinal(Cipher.DECRYPT_MODE, cipher, Base64.decode(data, Base64.DEFAULT));
        return new String(result);
    }

    /**
     * 用私钥加密，私钥为PKCS8格式
     *
     */
    public static String encryptByPrivateKey(String key, String data) throws Exception {

        // 对密钥进行Base64解码
        byte[] keyBytes = Base64.decode(key, Base64.DEFAULT);

        // 取私钥
        PKCS8EncodedKeySpec pkcs8KeySpec = new PKCS8EncodedKeySpec(keyBytes);
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        PrivateKey privateKey = keyFactory.generatePrivate(pkcs8KeySpec);

        // 对数据加密
        Cipher cipher = Cipher.getInstance(keyFactory.getAlgorithm());
        cipher.init(Cipher.ENCRYPT_MODE, privateKey);
        // Base64.DEFAULT adds line breaks to the output text.
        return Base64.encodeToString(doLongerCipherFinal(Cipher.ENCRYPT_MODE, cipher, data.getBytes()), Base64.DEFAULT);
    }

    /**
     * 用私钥解密
     *
     */
    public static String decryptByPrivateKey(String key, String data) throws Exception {

        // 对密钥进行Base64解码
        byte[] keyBytes = Base64.decode(key, Base64.DEFAULT);

        // 取私钥
        PKCS8EncodedKeySpec pkcs8KeySpec = new PKCS8EncodedKeySpec(keyBytes);
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        PrivateKey privateKey = keyFactory.generatePrivate(pkcs8KeySpec);

        // 对数据解密，与encryptByPublicKey的填充一致
        Cipher cipher = Cipher.getInstance("RSA/None/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, privateKey);
        byte[] result = doLongerCipherFinal(Cipher.DECRYPT_MODE, cipher, Base64.decode(data, Base64.DEFAULT));
        return new String(result);
    }

    /**
     * 用公钥加密
     *
     */
    public static String encryptByPublicKey(String key, String data) throws Exception {
        // 对公钥进行Base64解码
        byte[] keyBytes = Base64.decode(key, Base64.DEFAULT);

        // 取公钥
        X509EncodedKeySpec x509KeySpec = new X509EncodedKeySpec(keyBytes);
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        PublicKey publicKey = keyFactory.generatePublic(x509KeySpec);


        // 对数据加密
        Cipher cipher = Cipher.getInstance("RSA/None/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, publicKey);
        return Base64.encodeToString(doLongerCipherFinal(Cipher.ENCRYPT_MODE, cipher, data.getBytes()), Base64.DEFAULT);
    }


    /**
     * 分割data数据进行加密，解密时按加密输出的块分割
     */
    private static byte[] doLongerCipherFinal(int opMode, Cipher cipher, byte[] data) throws Exception {
        // Each doFinal call handles one slice and resets the cipher, so it can be called again for
        // the next slice; the outputs are joined in order.
        int offset = 0;
        byte[] finalData;
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        if (opMode == Cipher.DECRYPT_MODE) {
            // Each encrypted block is one key length long, the decrypting cipher's block size.
            while (data.length - offset > 0) {
                // Ciphertext is cut into slices of the block size the cipher reports; a shorter
                // final slice is passed as it is.
                int blockSize = Math.min(cipher.getBlockSize(), data.length - offset);
                finalData = cipher.doFinal(data, offset, blockSize);
                byteArrayOutputStream.write(finalData);
                offset += blockSize;
            }
        } else {
            // With a 2048-bit key getOutputSize(0) is 256, so plaintext goes in slices of up to
            // 245 bytes: 600 bytes become slices of 245, 245 and 110, giving 768 bytes of
            // ciphertext.
            while (data.length - offset > 0) {
                // 每块长度为输出块长度减去11字节填充
                int blockSize = Math.min(cipher.getOutputSize(0) - 11, data.length - offset);
                byteArrayOutputStream.write(cipher.doFinal(data, offset, blockSize));
                offset += blockSize;
            }
        }
        // Closing a ByteArrayOutputStream has no effect, so toByteArray still works after it.
        byteArrayOutputStream.close();
        return byteArrayOutputStream.toByteArray();
    }


}
