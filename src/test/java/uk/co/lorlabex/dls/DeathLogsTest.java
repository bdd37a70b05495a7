package uk.co.lorlabex.dls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import org.bukkit.craftbukkit.Main;
import org.junit.Before;
import org.junit.Test;

public class DeathLogsTest {

	/**
	 * Captures everything printed while the server plays the given lines; Main.main returns once
	 * that input runs out.
	 */
	private static String server(String lines) throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(lines.getBytes()));
		System.setOut(new PrintStream(printed));
		Main.main(null);
		System.setOut(out);
		return printed.toString();
	}

	@Before
	public void noDeathsYet() {
		new File("plugins/DeathLogs/deaths.yml").delete();
	}

	@Test
	public void deathIsLoggedAndRestoredAfterRestart() throws Exception {
		// Entry 0 holds the sword in slot 0 and the helmet in armour slot 39; after the restart
		// Bob dies again as entry 1 with nothing, so the restored items can only come from the
		// file.
		server("join Bob\ngive Bob 0 diamond_sword 1\ngive Bob 39 diamond_helmet 1\ndie Bob Bob fell");
		Core.lastDeathNo = 0; // a restart begins with a fresh JVM
		String printed = server("join Admin op\njoin Bob\ndie Bob Bob drowned\ncmd Admin /deaths restoreinv 0 bob\ninv Bob");
		assertTrue(printed.endsWith("[Admin] [DeathsLogs] Inventario Cargado.\n[Bob] Inventory\n  0: DIAMOND_SWORD x1\n  39: DIAMOND_HELMET x1\n"));
	}

	@Test
	public void menuShowsTheNewest54DeathsAndOnlyClicksInItAreCancelled() throws Exception {
		// This first click lands in Admin's own inventory, which must stay uncancelled.
		String lines = "join Admin op\njoin Bob\nclick Admin\n";
		// Ids 0 to 55; the 54 newest run from id 2 in slot 0 to id 55 in slot 53.
		for (int i = 0; i < 56; i++) {
			lines += "die Bob death " + i + "\n";
		}
		String printed = server(lines + "cmd Admin /deaths menu\nclick Admin");
		assertTrue(printed.contains("click in Inventory: not cancelled"));
		assertTrue(printed.contains("Menu\n  0: CHEST x1 'death 2' [==================, , Name: Bob, ID: 2, , Time: "));
		assertTrue(printed.contains("  53: CHEST x1 'death 55' "));
		assertTrue(printed.endsWith("click in Deaths Logs Menu: cancelled\n"));
	}

	@Test
	public void helpGuardsAndRestoreErrorsAnswer() throws Exception {
		String printed = server("join Admin op\njoin Bob\ncmd Admin /deaths help\ncmd console /deaths help\ncmd Bob /deaths help\ncmd Admin /deaths\n"
				+ "cmd Admin /deaths foo\ncmd Admin /deaths restoreinv 0\ncmd Admin /deaths restoreinv 7 Bob\ncmd Admin /deaths restoreinv");
		String rule = "[Admin]                                               \n";
		assertEquals("DeathLogs enabled\n" + rule + "[Admin] [DeathLogs] /deaths menu - Abre un menu de las ultimas muertes\n"
				+ "[Admin] [DeathLogs] /deaths restoreinv <ID> <USUARIO> - Restaura un inventario\n" + rule
				+ "Comando no Disponible en consola\n[Bob] [DeathsLogs] No Permissions :(\n[Admin] [DeathsLogs] Use /deaths help\n"
				+ "[Admin] [DeathsLogs] Error!\n[Admin] [DeathsLogs] Porfavor introduzca un usuario online valido\n"
				+ "[Admin] [DeathsLogs] Porfavor introduzca un usuario online valido o ID de muerte\n"
				+ "[Admin] [DeathsLogs] Pon Correctamente todos los caracteres y argumentos.\n", printed);
	}
}
