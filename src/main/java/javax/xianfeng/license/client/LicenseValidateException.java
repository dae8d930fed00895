/*
 * Unchecked exception carrying a Chinese message for each license failure; the no-argument and
 * cause-only constructors supply default messages.
 */
package javax.xianfeng.license.client;

public class LicenseValidateException extends RuntimeException {

	public LicenseValidateException() {
		this("未知授权验证异常");
	}
	
	public LicenseValidateException(String message, Throwable cause) {
		super(message, cause);
	}

	public LicenseValidateException(String message) {
		super(message);
	}

	public LicenseValidateException(Throwable cause) {
		this("授权验证异常", cause);
	}
}
