/*
 * Holds the key names that the decrypted license text uses in its key=value pairs, read back
 * through LicenseValidateConfig.getProperty.
 */
package javax.xianfeng.license;

public class License {
	public static final String COMPANY = "License.Company";
	public static final String VERSION = "License.Version";
	public static final String CPU_NO = "License.CpuNo";
	public static final String START_DATE = "License.StartDate";
	public static final String END_DATE = "License.EndDate";
	public static final String SAFE_URI = "License.SafeURI";
}
