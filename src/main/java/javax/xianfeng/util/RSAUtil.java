package javax.xianfeng.util;

import java.io.ByteArrayOutputStream;
import java.security.KeyFactory;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;

import javax.crypto.Cipher;

public final class RSAUtil {
	
	/**
	 * Decrypts what the paired private key encrypted. The key is Base64 X.509 text, line breaks
	 * allowed. The data is decrypted block by block, a block being the key's modulus length in bytes.
	 */
	public static byte[] decryptByPublicKey(byte[] encryptedData, String publicKey) throws Exception {
		byte[] keyBytes = Base64.getMimeDecoder().decode(publicKey);
		RSAPublicKey key = (RSAPublicKey) KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(keyBytes));
		Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
		cipher.init(Cipher.DECRYPT_MODE, key);
		int blockSize = (key.getModulus().bitLength() + 7) / 8;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		for (int offset = 0; offset < encryptedData.length; offset += blockSize) {
			byte[] block = cipher.doFinal(encryptedData, offset, Math.min(blockSize, encryptedData.length - offset));
			out.write(block, 0, block.length);
		}
		return out.toByteArray();
	}
}
