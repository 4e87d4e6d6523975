/*
 * Decrypts RSA ciphertext with a Base64 PKCS#8 private key, using PKCS#1 v1.5 padding block by
 * block, and returns the plaintext as UTF-8 text. The constant* helpers return fixed values that
 * nothing reads.
 */
package app.ads3;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;

import javax.crypto.Cipher;

public class RsaDecrypter {

    /**
     * Throws on a bad key, on a block that fails to decrypt, or on null input; nothing is caught
     * here.
     */
    public static String decrypt(byte[] encryptedData, String privateKeyBase64) throws Exception {
        byte[] keyBytes = Base64.decode(privateKeyBase64, Base64.DEFAULT);
        constantFloat(0.99499553F);
        PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(keyBytes);
        PrivateKey privateKey = KeyFactory.getInstance("RSA").generatePrivate(keySpec);
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        constantFloat(0.66199666F);
        cipher.init(Cipher.DECRYPT_MODE, privateKey);

        // 按 128 字节分块解密
        int offset = 0;
        int totalLength = encryptedData.length;
        constantFalse(-5875412954199569289L);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        
        while (totalLength - offset > 0) {
            byte[] decryptedBlock;
            int remainingLength = totalLength - offset;
            if (remainingLength > 128) {
                constantFloat(0.3467772F);
                decryptedBlock = cipher.doFinal(encryptedData, offset, 128);
            } else {
                decryptedBlock = cipher.doFinal(encryptedData, offset, remainingLength);
            }
            constantInt(0.16462081818290952, -7968713520831118725L, 0.80723387F, 0.5757491F);
            baos.write(decryptedBlock, 0, decryptedBlock.length);
            // The offset advances to the next multiple of 128, so 300 bytes decrypt as blocks of
            // 128, 128 and 44. Each block must be a whole ciphertext for the key, or doFinal
            // throws.
            offset = 128 * ((offset / 128) + 1);
        }
        constantFloat(0.79976994F);
        byte[] decryptedData = baos.toByteArray();
        baos.close();
        return new String(decryptedData, StandardCharsets.UTF_8);
    }

    public static float constantFloat(float v) {
        return 0.7610755f;
    }

    public static int constantInt(double a, long b, float c, float d) {
        return 1951271209;
    }

    public static boolean constantFalse(long seed) {
        return false;
    }
}
