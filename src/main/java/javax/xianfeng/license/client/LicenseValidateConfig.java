/*
 * Loads the license file from the class path, decrypts it with the client public key and caches
 * its entries for lookup. Each accessor calls load first when licenseInfoMap is null, so the first
 * lookup triggers parsing and a failed load is retried on the next call. The decrypted text is
 * pairs separated by ';' with key and value split on '=', and the safe-URI entry is further split
 * into '#'-separated uri@version items kept in safeURICfgs.
 */
package javax.xianfeng.license.client;

import java.io.File;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

import javax.xianfeng.ApplicationRuntime;
import javax.xianfeng.license.License;
import javax.xianfeng.util.Base64Util;
import javax.xianfeng.util.RSAUtil;

public final class LicenseValidateConfig {
	
	/**
	 * Name of the license file, resolved against the class path directory in load.
	 */
	public static String LICENSE_FILE = "xianfeng.lic";
	
	private static Map<String, String> licenseInfoMap = null;
	
	//保存安全的URI配置信息 (key=URI,value=版本)
	private static final Map<String, String> safeURICfgs = new HashMap<String, String>();
	
	public synchronized static void load() throws LicenseValidateException {
		String licensePath = ApplicationRuntime.classPath() + File.separator + LICENSE_FILE;
		if (!new File(licensePath).exists()) {
			throw new LicenseValidateException("系统授权文件不存在");
		}
		licenseInfoMap = new HashMap<String, String>();
		try {
			byte[] encryptBytes = Base64Util.fileToByte(licensePath);
			byte[] decryptBytes = RSAUtil.decryptByPublicKey(encryptBytes, ClientConstants.RSA_PUBLIC_KEY);
			String licenseStr = new String(decryptBytes);
			for (String licensePairStr : licenseStr.split(";")) {
				String[] pair = licensePairStr.split("=");
				String key = pair[0];
				String value = pair[1];
				if (License.COMPANY.equals(key)) {
					// Only the company value is URL-decoded as UTF-8; every other value is stored
					// as written.
					value = URLDecoder.decode(value, "UTF-8");
				}
				licenseInfoMap.put(key, value);
			}
			//缓存安全URI
			String safeURIsStr = getProperty(License.SAFE_URI);
			for (String safeURIStr : safeURIsStr.split("#")) {
				String[] safeURICfg = safeURIStr.split("@");
				safeURICfgs.put(safeURICfg[0], safeURICfg[1]);
			}
		} catch (Exception e) {
			licenseInfoMap = null; //加载失败不留下空配置，下次调用重新加载
			throw new LicenseValidateException("系统授权文件解析异常");
		}
	}
	
	public static String getProperty(final String key) {
		if (licenseInfoMap == null) {
			load();
		}
		return licenseInfoMap.get(key);
	}
	
	public static boolean isSafeURICfg(final String uri) {
		if (licenseInfoMap == null) {
			load();
		}
		return safeURICfgs.containsKey(uri);
	}
	
	public static String getSafeURIVersion(final String uri) {
		if (licenseInfoMap == null) {
			load();
		}
		return safeURICfgs.get(uri);
	}
}
