/*
 * One validator instance serves both the license check and every URI check. The company is read
 * only after validate returns. Each refusal is printed as a message and never ends in an
 * exception.
 */
import javax.xianfeng.license.License;
import javax.xianfeng.license.client.LicenseValidateConfig;
import javax.xianfeng.license.client.LicenseValidateException;
import javax.xianfeng.license.client.LicenseValidator;

/**
 * Checks the license, prints the licensed company, then checks each URI given on the command line.
 */
public class LicenseCheck {
	public static void main(String[] args) {
		LicenseValidator validator = LicenseValidator.newInstance();
		try {
			validator.validate();
			System.out.println("授权单位: " + LicenseValidateConfig.getProperty(License.COMPANY));
		} catch (LicenseValidateException e) {
			System.out.println(e.getMessage());
			// Returning here means no URI is checked once the license itself is refused.
			return;
		}
		for (String uri : args) {
			try {
				validator.validateURI(uri);
				System.out.println(uri + ": 已授权");
			} catch (LicenseValidateException e) {
				// A refused URI only prints its message, and the loop goes on to the next
				// argument.
				System.out.println(uri + ": " + e.getMessage());
			}
		}
	}
}
