package javax.xianfeng.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public final class HardwareUtil {
	
	/**
	 * The processor ID that the system reports, trimmed: the value under ProcessorId from wmic on
	 * Windows, elsewhere the value after the first "ID:" from dmidecode. Never null: "" where the
	 * command is missing or prints no ID.
	 */
	public static String getCpuNo() {
		boolean windows = System.getProperty("os.name").toLowerCase().startsWith("windows");
		String[] command = windows ? new String[] {"wmic", "cpu", "get", "ProcessorId"}
				: new String[] {"dmidecode", "-t", "processor"};
		String marker = windows ? "ProcessorId" : "ID:";
		StringBuilder output = new StringBuilder();
		try {
			Process process = new ProcessBuilder(command).start();
			BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
			try {
				String line;
				while ((line = reader.readLine()) != null) {
					output.append(line).append('\n');
				}
			} finally {
				reader.close();
			}
		} catch (IOException e) {
			return "";
		}
		int index = output.indexOf(marker);
		if (index < 0) {
			return "";
		}
		String value = output.substring(index + marker.length());
		//wmic prints the ID on a line below its header, dmidecode on the same line
		return (windows ? value.trim() : value).split("\n")[0].trim();
	}
}
