/*
 * Drives the plugin through a console server in a temporary folder and checks three things: what
 * commands print, the frozen list on Main, and the blocks around Bob. Before each test a fresh
 * server starts, in which Alice holds afreeze.freeze and Bob stands at 5.3 64 5.8, so his feet are
 * in block 5 64 5 and stone sits at 6 64 5. run() empties the captured output first, so each
 * assertion sees only the lines it sent.
 */
package me.mibeRix.aFreeze;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import server.ConsoleServer;

/**
 * The /freeze and /ss jobs and the move listener, run on the console server, which loads the
 * plugin from plugin.yml as a server does. Bob stands off-centre, with stone beside his feet.
 */
public class FreezeTest {

	/**
	 * Each test gets its own root, so a messages.yml edited by one test never reaches another.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private final PrintStream stdout = System.out;
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private ConsoleServer console;

	@Before
	public void start() throws Exception {
		// The § in the plugin's messages survives only because this encoding matches the decoding
		// in run.
		System.setOut(new PrintStream(out, true, "UTF-8"));
		startServer();
	}

	private void startServer() throws Exception {
		console = new ConsoleServer(folder.getRoot());
		// Bob has no permissions, so he can be frozen.
		run("join Alice 0 64 0 afreeze.freeze", "join Bob 5.3 64 5.8", "set 6 64 5 stone");
	}

	@After
	public void stop() {
		// Without this, output from later tests would go into this test's buffer and never be
		// printed.
		System.setOut(stdout);
	}

	/** Runs the lines and returns what they printed. */
	private String run(String... lines) throws Exception {
		out.reset();
		for(String line : lines) {
			console.handle(line);
		}
		return new String(out.toByteArray(), StandardCharsets.UTF_8);
	}

	private List<String> frozen() {
		return ((Main) console.plugin).frozen;
	}

	/** Each of the 34 spots around Bob holds the given type, or the stone set there; his own two stay air. */
	private void assertCage(Material type) {
		// This box is 3 by 4 by 3, or 36 spots, and Bob's two spots at y 64 and 65 are left out,
		// which gives 34.
		for(int x = 4; x <= 6; x++) {
			for(int y = 63; y <= 66; y++) {
				for(int z = 4; z <= 6; z++) {
					boolean inside = x == 5 && z == 5 && (y == 64 || y == 65);
					boolean stone = x == 6 && y == 64 && z == 5;
					Material expected = inside ? Material.AIR : stone ? Material.STONE : type;
					Block block = console.server.world.getBlockAt(x, y, z);
					assertEquals(x + " " + y + " " + z, expected, block.getType());
					// Glass must carry data value 14, and every other block, the stone included,
					// must carry 0.
					assertEquals(expected == Material.STAINED_GLASS ? 14 : 0, block.getData());
				}
			}
		}
	}

	@Test
	public void freezeCagesAndCentresTheTarget() throws Exception {
		assertEquals("[Alice] §aYou have frozen §eBob§a.\n"
				+ "[Bob] §cYou have been frozen by a staff member.\n"
				+ "[Bob] §cDo not log out.\n", run("Alice freeze Bob"));
		assertEquals(1, frozen().size());
		assertTrue(frozen().contains("Bob"));
		assertCage(Material.STAINED_GLASS);
		// Bob is centred on his block: 5.3 and 5.8 both become 5.5, and y stays 64.0.
		assertEquals("Bob at 5.5 64.0 5.5\n", run("where Bob"));
	}

	@Test
	public void secondFreezeUnfreezes() throws Exception {
		run("Alice freeze Bob");
		assertEquals("[Alice] §aYou have unfrozen §eBob§a.\n"
				+ "[Bob] §aYou have been unfrozen.\n", run("Alice freeze Bob"));
		assertTrue(frozen().isEmpty());
		assertCage(Material.AIR);
	}

	@Test
	public void ssSharesTheListWithFreeze() throws Exception {
		run("Alice ss Bob");
		assertTrue(frozen().contains("Bob"));
		assertCage(Material.STAINED_GLASS);
		run("Alice freeze Bob");
		assertTrue(frozen().isEmpty());
		assertCage(Material.AIR);
	}

	@Test
	public void refusalsChangeNothing() throws Exception {
		// Carol is op and Dave has afreeze.bypass, so both are refused as targets. Eve lacks
		// afreeze.freeze.
		run("join Carol 10 64 10 op", "join Dave 20 64 20 afreeze.bypass", "join Eve 30 64 30");
		assertEquals("[Alice] §cUsage: /freeze <player>\n", run("Alice freeze"));
		// Two names also give the usage line, so ss takes exactly one name.
		assertEquals("[Alice] §cUsage: /freeze <player>\n", run("Alice ss Bob Eve"));
		assertEquals("[Alice] §cThat player is not online.\n", run("Alice freeze Zed"));
		assertEquals("[Alice] §cThat player cannot be frozen.\n", run("Alice freeze Carol"));
		assertEquals("[Alice] §cThat player cannot be frozen.\n", run("Alice freeze Dave"));
		// The console, which holds every permission on this server, and Eve both get no reply at
		// all and freeze nobody.
		assertEquals("", run("console freeze Bob"));
		assertEquals("", run("Eve freeze Bob"));
		assertTrue(frozen().isEmpty());
		// Only the stone is listed, so no refused attempt left any glass behind.
		assertEquals("6 64 5 STONE 0\n", run("blocks"));
	}

	@Test
	public void messagesAreReadFromTheDataFolderCopy() throws Exception {
		Path copy = folder.getRoot().toPath().resolve("plugins/aFreeze/messages.yml");
		String text = new String(Files.readAllBytes(copy), StandardCharsets.UTF_8)
				.replace("ClearTextBeforeMessage: false", "ClearTextBeforeMessage: true")
				.replace("You have frozen", "Caught");
		Files.write(copy, text.getBytes(StandardCharsets.UTF_8));
		// The new server reads the edited copy, which shows that loading keeps an existing file
		// instead of copying the shipped one over it.
		startServer();
		String said = run("Alice freeze Bob");
		StringBuilder cleared = new StringBuilder();
		// With clearing on, Bob gets 30 empty lines ahead of the freeze messages, and also after
		// Alice's unfreeze message.
		for(int i = 0; i < 30; i++) {
			cleared.append("[Bob] \n");
		}
		assertTrue(said, said.startsWith(cleared + "[Alice] §aCaught §eBob§a.\n[Bob] §c"));
		assertTrue(said, run("Alice freeze Bob").startsWith("[Alice] §aYou have unfrozen §eBob§a.\n" + cleared + "[Bob] §a"));
	}

	@Test
	public void frozenPlayerCannotMove() throws Exception {
		run("Alice freeze Bob");
		// Bob's move is cancelled and he stays centred, while Alice, who is not frozen, moves.
		assertEquals("Bob at 5.5 64.0 5.5\nAlice at 1.0 64.0 1.0\n",
				run("move Bob 7 64 7", "move Alice 1 64 1", "where Bob", "where Alice"));
		run("Alice freeze Bob");
		// Once Bob is unfrozen, the same move goes through.
		assertEquals("Bob at 7.0 64.0 7.0\n", run("move Bob 7 64 7", "where Bob"));
	}
}
