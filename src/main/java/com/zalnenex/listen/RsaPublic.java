package com.zalnenex.listen;

import com.selbelia.common.utils.RsaUtils;

/**
 * Encrypts passwords before they are sent; only the server holds the private half of this key.
 */
public class RsaPublic {

    // 公钥 (Base64, X.509)
    private static final String PUBLIC_KEY = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEApXMrgXUK4USpat8/OChJYwntf1bbBn385MvP6Y/GT9J+/ORHaJZbX1IVrm/BvLNNTekhoORhIx5k/mgf0/HXnmw0KrLo2DjeewhhuMq0ZL94FnqeNxb2utDzUWGCMV9MSmcoFqYYQcZOUk7GZa9UZOg/oDNo7uFAaVkiU7G8DrX/mbFWuxHYG35mad2AR8MNR2eVtlsjnC6GBJyQJe6hZe7DurLsH9GX7MOex42uCkxPElb0hBNRE8c26bu7q/uCXTx2zySlJLtErUvZ95YKzE78Gz3eWQWJMP+F9ciXs6pDLMaXvumaUZNppdHUjkmQm+LXwBRxEQPF44t5ZzvRNwIDAQAB";

    public static String encryptByPublicKey(String data) {
        try {
            return RsaUtils.encryptByPublicKey(PUBLIC_KEY, data);
        } catch (Exception e) {
            throw new IllegalStateException("RSA encrypt failed", e);
        }
    }
}
