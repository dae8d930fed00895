/*
 * Checks the loaded license against this machine and the current date, and gates listed URIs by
 * license version. validateURI runs the full validate only for URIs named in the safe-URI list, so
 * other URIs pass without any check. A single instance is created lazily through the holder class.
 */
package javax.xianfeng.license.client;

import java.text.SimpleDateFormat;
import java.util.Date;

import javax.xianfeng.license.License;
import javax.xianfeng.util.HardwareUtil;

public class LicenseValidator {
	
	private LicenseValidator() {}
	
	public void validate() throws LicenseValidateException {
		//校验CPU序号
		String cpuNo = LicenseValidateConfig.getProperty(License.CPU_NO);
		String cpuNoRegx = HardwareUtil.getCpuNo();
		if (!cpuNoRegx.equals(cpuNo)) {
			throw new LicenseValidateException("系统授权文件非本机使用");
		}
		//校验授权起始终止日期
		String startDate = LicenseValidateConfig.getProperty(License.START_DATE).replace("-", ""); //授权开始日期去掉分隔符
		String endDate = LicenseValidateConfig.getProperty(License.END_DATE).replace("-", ""); //授权终止日期去掉分隔符
		String todayDate = new SimpleDateFormat("yyyyMMdd").format(new Date()); //当前服务器日期
		if (Integer.parseInt(todayDate) < Integer.parseInt(startDate)) {
			throw new LicenseValidateException("应用服务器日期早于系统授权开始日期");
		}
	    // Dates compare as yyyyMMdd integers; the end date itself already counts as expired, since
	    // equality fails this test.
	    if (Integer.parseInt(endDate) <= Integer.parseInt(todayDate)) {
		    throw new LicenseValidateException("系统授权已到期");
		}
	}
	
	public void validateURI(String uri) throws LicenseValidateException {
		if (LicenseValidateConfig.isSafeURICfg(uri)) {
			validate();
			String version = LicenseValidateConfig.getProperty(License.VERSION);
			String uriCfgVer = LicenseValidateConfig.getSafeURIVersion(uri);
			// Versions compare with dots removed, so license 2.1 (21) satisfies a URI needing 2.0
			// (20).
			if (Integer.parseInt(version.replace(".", "")) < Integer.parseInt(uriCfgVer.replace(".", ""))) {
				throw new LicenseValidateException("系统授权版本太低不支持此功能");
			}
		}
	}
	
	public static LicenseValidator newInstance() {
		return LicenseValidatorHolder.INSTANCE;
	}
	
	private static class LicenseValidatorHolder {
		private static final LicenseValidator INSTANCE = new LicenseValidator();
	}
}
