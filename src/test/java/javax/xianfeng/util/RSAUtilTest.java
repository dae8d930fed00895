/*
 * Round-trips a text that spans several blocks. It is encrypted with a fresh private key in
 * chunks, the public key is passed as line-broken MIME Base64, and the test checks that
 * decryptByPublicKey restores every byte.
 */
package javax.xianfeng.util;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.Base64;

import javax.crypto.Cipher;

import org.junit.Test;

public class RSAUtilTest {
	
	/**
	 * The text spans several 128-byte blocks, as a license text does.
	 */
	@Test
	public void decryptByPublicKeyReadsEveryBlock() throws Exception {
		KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
		// A 1024-bit modulus gives 128-byte cipher blocks, the size decryptByPublicKey derives as
		// (1024 + 7) / 8 = 128.
		generator.initialize(1024);
		KeyPair keyPair = generator.generateKeyPair();
		StringBuilder text = new StringBuilder();
		// Entries are 18 bytes for i 0 to 9 and 19 bytes for 10 to 19, giving 370 bytes and four
		// chunks of 117, 117, 117 and 19.
		for (int i = 0; i < 20; i++) {
			text.append("License.Company=").append(i).append(';');
		}
		Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
		cipher.init(Cipher.ENCRYPT_MODE, keyPair.getPrivate());
		byte[] plain = text.toString().getBytes("UTF-8");
		ByteArrayOutputStream encrypted = new ByteArrayOutputStream();
		// 117 is 128 minus the 11 bytes that PKCS#1 padding needs, the most one block can carry.
		for (int offset = 0; offset < plain.length; offset += 117) {
			encrypted.write(cipher.doFinal(plain, offset, Math.min(117, plain.length - offset)));
		}
		// The MIME encoder breaks lines, so this also checks that the key decoder accepts them.
		String publicKey = Base64.getMimeEncoder().encodeToString(keyPair.getPublic().getEncoded());
		byte[] decrypted = RSAUtil.decryptByPublicKey(encrypted.toByteArray(), publicKey);
		assertEquals(text.toString(), new String(decrypted, "UTF-8"));
	}
}
