package javax.xianfeng.util;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

public final class Base64Util {
	
	/**
	 * Reads the whole file and returns its bytes as they are.
	 */
	public static byte[] fileToByte(String filePath) throws IOException {
		return Files.readAllBytes(Paths.get(filePath));
	}
}
