/*
 * Supplies the Base64 public key string that LicenseValidateConfig.load passes to RSAUtil to
 * decrypt the license file.
 */
package javax.xianfeng.license.client;

public class ClientConstants {
	/* RSA公钥 */
	public static final String RSA_PUBLIC_KEY = 
			"MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCldGCLMIP5GaYsxVGbXCfdtEvO7WWHvKluchlh\n" +
			"eKABwHkzRTvGxSksp4Dar5vw5GM8zMXfjLZo1ECQUKek2ZMEyqEWfPCzIiSr5NRewSCjpgER6q37\n" +
			"Ij5zrWzs39+jvVZtCq5uYXIlAe3rn/23Ef/k8ANvSnA7J8mLIA4Ax3BptQIDAQAB";
}
