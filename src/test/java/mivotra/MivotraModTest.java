package mivotra;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.client.main.Main;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Drives the host stand-in in-process, as a player types at its console. */
class MivotraModTest {
	private Main host;

	@BeforeEach
	void start() throws Exception {
		host = new Main("mivotra.MivotraMod", "Alice", "Bob");
	}

	/** Runs the line and checks the screen it leaves binds no missing texture. */
	private String line(String input) {
		String out = host.line(input);
		assertFalse(out.contains("MISSING"), out);
		return out;
	}

	@Test
	void bookOpensShopAndMoneySend() {
		assertTrue(line("/book").startsWith("screen NewtestkitapguiGuiWindow"));
		String shop = line("click 0");
		assertTrue(shop.startsWith("screen ShopguiGuiWindow") && shop.contains("\"Your Balance:1000$\"") && shop.contains("\"150$\" 36,24"), shop);
		line("/book");
		assertTrue(line("click 4").startsWith("screen MoneysendGuiWindow"));
	}

	@Test
	void withdrawShowsMoneyAndEscapeCloses() {
		assertTrue(line("/withdraw").contains("\"Your Money:1000$\""));
		assertEquals("no screen, key repeat off", line("key 256"));
	}
}
