/*
 * Loads the mod into an in-process host with three online players and drives it as the first named
 * player typing commands, clicks and keys. line returns the host's text: the open window's quoted
 * texts with coordinates, with chat lines in the form "[player] text" at the end. A new host is
 * built before each test, so every player starts with 1000. Balances are checked directly from the
 * server's capability.
 */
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
		host = new Main("mivotra.MivotraMod", "Alice", "Bob", "Carol");
	}

	/** The named player's variables on the server. */
	private MivotraModVariables.PlayerVariables server(String name) {
		// A player without the capability gives null here.
		return host.server.func_184103_al().func_152612_a(name).getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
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

	@Test
	void fastSendMovesMoneyToTheTarget() {
		String screen = line("/fs Bob thanks");
		assertTrue(screen.contains("\"• Bob •\"") && screen.contains("\"• thanks •\""), screen);
		line("click 8");
		line("click 3");
		String sent = line("click 0");
		// The steps +100 then +1 make 101, so 1000 becomes 899 for the sender and 1101 for the
		// receiver.
		assertTrue(sent.contains("\"899$\" 14,13") && sent.endsWith("\n[Bob] Alice sent you 101$: thanks"), sent);
		assertEquals(899, server("Alice").Money);
		assertEquals(1101, server("Bob").Money);
	}

	@Test
	void fastSendRefusesUnknownPlayerAndMissingMoney() {
		// The bare /fs node has no command of its own, so the dispatcher rejects it.
		assertTrue(host.line("/fs").startsWith("Unknown or incomplete command"));
		line("/fs Nobody");
		assertTrue(line("click 0").endsWith("\n[Alice] No player named Nobody is online"));
		line("/fs Bob");
		// Eleven +100 steps ask for 1100 out of 1000 and are refused. One -100 step then makes it
		// exactly the balance, and that is sent.
		for (int i = 0; i < 11; i++)
			line("click 8");
		assertTrue(line("click 0").endsWith("\n[Alice] Not enough money"));
		assertEquals(1000, server("Bob").Money);
		line("click 7");
		assertTrue(line("click 0").endsWith("\n[Bob] Alice sent you 1000$"));
		assertEquals(0, server("Alice").Money);
	}

	@Test
	void fastSendStepsWrapAndStopAtZero() {
		line("/fs Nobody");
		// An offline name is not in the list, so < goes to the last other player and > then wraps
		// to the first. After that, +1 then -10 clamps to 0.
		assertTrue(line("click 2").contains("\"• Carol •\""));
		assertTrue(line("click 1").contains("\"• Bob •\""));
		line("click 3");
		assertTrue(line("click 5").contains("\"0$\" 109,48"));
	}

	@Test
	void shopSellsAtTheShownPrices() {
		line("/book");
		line("click 0");
		// Button 0 costs 150 and button 11 costs 100; button 15 at 7500 is more than the 750 left.
		assertTrue(line("click 0").contains("\"Your Balance:850$\""));
		assertTrue(line("click 11").contains("\"Your Balance:750$\""));
		assertTrue(line("click 15").endsWith("\n[Alice] Not enough money"));
		assertEquals(750, server("Alice").Money);
		assertTrue(line("inv").startsWith("1 potion (healing)\n1 experience_bottle\nscreen"));
	}

	@Test
	void withdrawTurnsMoneyIntoNuggets() {
		line("/withdraw");
		// -1 at 0 stays 0; +100, +10 and +1 then make 111.
		assertTrue(line("click 1").contains("\"0$\" 112,34"));
		line("click 6");
		line("click 4");
		line("click 2");
		assertTrue(line("click 0").contains("\"Your Money:889$\""));
		assertTrue(line("inv").startsWith("111 gold_nugget\nscreen"));
		// Nine more +100 steps ask for 1011 against 889.
		for (int i = 0; i < 9; i++)
			line("click 6");
		assertTrue(line("click 0").endsWith("\n[Alice] Not enough money"));
		assertEquals(889, server("Alice").Money);
	}
}
