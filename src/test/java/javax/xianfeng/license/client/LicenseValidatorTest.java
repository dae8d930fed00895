/*
 * Tests that the validator refuses a missing or undecryptable license file with exact
 * LicenseValidateException messages. The static LICENSE_FILE is pointed at a test name, and bytes
 * are written into the class-path root. The @After step deletes that file and restores the default
 * name, so no test leaks its state into another.
 */
package javax.xianfeng.license.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.File;
import java.nio.file.Files;

import javax.xianfeng.ApplicationRuntime;
import javax.xianfeng.license.License;

import org.junit.After;
import org.junit.Test;
import org.junit.function.ThrowingRunnable;

public class LicenseValidatorTest {
	
	/**
	 * This is captured when the class loads, before any test reassigns the static field, so
	 * restoreLicenseFile can put it back.
	 */
	private static final String DEFAULT_LICENSE_FILE = LicenseValidateConfig.LICENSE_FILE;
	
	@After
	public void restoreLicenseFile() {
		// This deletes whatever file the current name points to. In the missing-file test that is
		// the default name, and delete then just returns false.
		new File(ApplicationRuntime.classPath(), LicenseValidateConfig.LICENSE_FILE).delete();
		LicenseValidateConfig.LICENSE_FILE = DEFAULT_LICENSE_FILE;
	}
	
	@Test
	public void validateRefusesMissingLicenseFile() {
		assertRefused("系统授权文件不存在", () -> LicenseValidator.newInstance().validate());
	}
	
	/**
	 * A failed load must not count as loaded: each later call loads again and is refused again.
	 */
	@Test
	public void undecryptableLicenseFileIsRefusedOnEveryCall() throws Exception {
		LicenseValidateConfig.LICENSE_FILE = "undecryptable-test.lic";
		// Three arbitrary bytes, which the loader must refuse with the parse-failure message.
		Files.write(new File(ApplicationRuntime.classPath(), LicenseValidateConfig.LICENSE_FILE).toPath(), new byte[] {1, 2, 3});
		ThrowingRunnable validateURI = () -> LicenseValidator.newInstance().validateURI("/report/list");
		assertRefused("系统授权文件解析异常", validateURI);
		assertRefused("系统授权文件解析异常", validateURI);
		// Reading a property goes through the same load and is refused, so no value comes from a
		// failed load.
		assertRefused("系统授权文件解析异常", () -> LicenseValidateConfig.getProperty(License.COMPANY));
	}
	
	private static void assertRefused(String message, ThrowingRunnable call) {
		// assertThrows returns the thrown exception, so its message can be compared exactly.
		assertEquals(message, assertThrows(LicenseValidateException.class, call).getMessage());
	}
}
