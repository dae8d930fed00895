package javax.xianfeng;

import java.io.File;
import java.net.URISyntaxException;
import java.net.URL;

public final class ApplicationRuntime {
	
	/**
	 * File-system path of the folder at the root of the application's class path
	 * (WEB-INF/classes in a web app), with the URL's escapes decoded.
	 */
	public static String classPath() {
		URL root = Thread.currentThread().getContextClassLoader().getResource("");
		try {
			return new File(root.toURI()).getPath();
		} catch (URISyntaxException e) {
			throw new IllegalStateException("类路径根目录无法解析: " + root, e);
		}
	}
}
