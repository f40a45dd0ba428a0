/*
 * Launches the Launcher class in a child process with game-rule settings and inventory slots as
 * arguments. It then checks that the combined output contains the expected printed rules, dropped
 * stacks, kept slots or config values. The cases cover default rules, keepInventory with fixed
 * shares, and writing then rereading the config file.
 */
package me.sytator.configuredkeepinventory;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ConfiguredKeepInventoryTest {
	@TempDir
	Path dir;

	// Starts the mod in a new process and an empty game folder.
	void assertStartPrints(String expected, String args) throws Exception {
		// split drops trailing empty strings, so an empty args string or a trailing space adds no
		// argument.
		ProcessBuilder builder = new ProcessBuilder(("java net.fabricmc.loader.launch.Launcher " + args).split(" "));
		// The child gets this JVM's class path, so it loads the same mod and library classes as
		// the test.
		builder.environment().put("CLASSPATH", System.getProperty("java.class.path"));
		// Error output is merged in, so a crash's stack trace shows up in the failure message.
		Process process = builder.directory(dir.toFile()).redirectErrorStream(true).start();
		// Reading to the end waits until the child closes its output, normally when it exits.
		String output = new String(process.getInputStream().readAllBytes());
		assertTrue(output.contains(expected), output);
	}

	@Test
	void defaultRulesDropAllButTheCursed() throws Exception {
		// With keepInventory at its default of false, all 64 stone drops and the vanishing sword
		// is not dropped, and both slots end as air.
		assertStartPrints("CKIitemInstancePercent=75, CKIitemAmountPercent=25, CKIitemAmountPercentDeviation=25, CKIdebugMode=false}\n"
				+ "dropped: [64 stone]\ninventory: [0 air, 0 air]", "64:stone 10:sword:vanishing");
	}

	@Test
	void keepInventoryDropsAShare() throws Exception {
		String rules = "keepInventory=true CKIitemAmountPercent=50 CKIitemAmountPercentDeviation=0 ";
		// Every stack is chosen and the share is exactly 50%, so 64 stone splits into 32 dropped
		// and 32 kept, while the vanishing sword keeps 5 of 10 and drops none.
		assertStartPrints("5 of item retained\ndropped: [32 stone]\ninventory: [32 stone, 5 sword]",
				rules + "CKIitemInstancePercent=100 CKIdebugMode=true 64:stone 10:sword:vanishing");
		// At 0% no stack is chosen, so nothing drops and all 64 stone stays; "false}" matches the
		// end of the printed rule map.
		assertStartPrints("false}\ndropped: []\ninventory: [64 stone]", rules + "CKIitemInstancePercent=0 64:stone");
	}

	@Test
	void configIsWrittenWithDefaultsThenRead() throws Exception {
		// With no arguments the inventory is empty, so only the printed config values are checked.
		assertStartPrints("dropChance = 0.75\ndropAmount = 0.25\ndropAmountDeviation = 0.25\ndebugMode = false", "");
		Path file = dir.resolve("config/ConfiguredKeepInventoryConfig.properties");
		// A new file begins with the comment line and then the first default pair.
		assertTrue(Files.readString(file).startsWith("# double between 0 and 1\nDropChance.mean=0.75\n"));
		// One valid value, one unparseable value and a missing key: the second run expects 0.5,
		// the 0.25 default and the 0.25 default, with DebugMode=true turning debug on.
		Files.writeString(file, "DropChance.mean=0.5\nDropAmount.mean=abc\nDebugMode=true\n");
		assertStartPrints("dropChance = 0.5\ndropAmount = 0.25\ndropAmountDeviation = 0.25\ndebugMode = true", "");
	}
}
