/*
 * Runs the plugin end to end: each test resets the static mute flag and the two config files, then
 * run swaps in System.out and System.in, runs Bukkit.main until input ends, and checks the
 * captured output for each expected fragment. The overload with an edit lets a test change files
 * on disk between two batches of typed lines while the server is running.
 */
package me.cozy.ichatmanager.ichatmanager;

import static org.junit.Assert.assertTrue;

import java.io.*;
import java.nio.file.*;

import me.cozy.ichatmanager.ichatmanager.commands.MuteChat;
import org.bukkit.Bukkit;
import org.junit.*;

/** Each test starts the stand-in server with the plugin and types lines into it. */
public class IChatManagerTest {
    static final Path DATA = Path.of("plugins/IChatManager");

    interface Edit {
        void run() throws IOException;
    }

    @Before
    public void freshStart() throws IOException {
        // isChatMuted is static, so without this reset a mute from an earlier test in the same JVM
        // would carry over.
        MuteChat.isChatMuted = false;
        // Each run begins without these files; enableAndIcm checks that starting the plugin
        // creates both.
        Files.deleteIfExists(DATA.resolve("config.yml"));
        Files.deleteIfExists(DATA.resolve("filterwords.yml"));
    }

    /** Types the lines, runs edit, types the later lines, then checks that the parts were printed. */
    static void run(String lines, Edit edit, String later, String... parts) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true, "UTF-8"));
        // The second stream is only read once the server asks for input beyond the first lines,
        // after it has handled them, so edit runs at that moment and the rest field keeps it to a
        // single run.
        System.setIn(new SequenceInputStream(new ByteArrayInputStream(lines.getBytes()), new InputStream() {
            InputStream rest;

            public int read() throws IOException {
                if (rest == null) {
                    edit.run();
                    rest = new ByteArrayInputStream(later.getBytes());
                }
                return rest.read();
            }
        }));
        // main ignores its argument and returns only when input ends, so the output is complete
        // before it is checked.
        Bukkit.main(null);
        for (String part : parts) {
            // Each fragment is a substring of the whole output, so order is only checked inside
            // one fragment, which is why consecutive expected lines are joined with a newline in
            // one string.
            assertTrue(part, out.toString("UTF-8").contains(part));
        }
    }

    static void run(String lines, String... parts) throws Exception {
        run(lines, () -> { }, "", parts);
    }

    @Test
    public void enableAndIcm() throws Exception {
        run("icm\nicm help\nicm list\njoin Al\nchat Al /icm", "§aIChatManager has been enabled", "§3Version§8: §f1.0",
                "§3Version§8: §c1.0", "§cThat is not a valid command!", "[Al] §cNo permission!");
        assertTrue(Files.exists(DATA.resolve("config.yml")) && Files.exists(DATA.resolve("filterwords.yml")));
    }

    @Test
    public void reloadReadsEditedFiles() throws Exception {
        Path config = DATA.resolve("config.yml");
        run("join Al\n", () -> {
            Files.writeString(config, Files.readString(config).replace("No permission!", "Denied"));
            Files.writeString(DATA.resolve("filterwords.yml"), "FilterWords: [bother]");
        }, "icm reload\nchat Al /icm\nchat Al Bother", "[Al] §cDenied\n[Al] §cNo swearing!\n§8");
    }

    @Test
    public void joinAndLeave() throws Exception {
        run("join Sam\njoin Al icm.customleave\nquit Al\njoin Al\nquit Al\njoin Al icm.customjoin", "[Sam] §x§F§F§A§A§0§0Welcome §eAl!\n",
                "[Al] title: §6Welcome! | §eHave fun (10, 70, 20)\n[Sam] Al joined the game\n", "[Sam] §c- Al (Al)\n",
                "(20, 20, 40)\n[Sam] §7Al joined\n", "[Sam] §7Al left\n", "[Sam] §a+ Al (Al)");
    }

    @Test
    public void muteChat() throws Exception {
        run("join Al\njoin Mod icm.mutechat.bypass\nchat Al /mutechat\nmutechat\nchat Al hi\nchat Mod hey\nmutechat\nchat Al back",
                "[Al] §cNo permission!\n[Al] §cChat muted by CONSOLE.\n", "[Al] §cChat is muted.\n[Al] <Mod> hey\n", "unmuted by CONSOLE.\n[Al] <Al> back");
    }

    @Test
    public void clearChat() throws Exception {
        // Al lacks icm.clearchat and is refused, while Sam's command sends 100 blank lines to each
        // player in join order, Al then Sam, before the broadcast.
        run("join Al\njoin Sam icm.clearchat\nchat Al /clearchat\nchat Sam hi\nchat Sam /clearchat", "[Al] §cNo permission!\n[Al] <Sam> hi\n",
                "[Al] \n".repeat(100) + "[Sam] \n".repeat(100) + "[Al] §aChat cleared by Sam.\n");
    }

    @Test
    public void syntaxBlocker() throws Exception {
        // Op bypasses the blocker, so bukkit:plugins reaches dispatch and gets the unknown-command
        // reply, while Al with icm.mutechat still runs /mutechat.
        run("join Al icm.mutechat\njoin Op icm.syntaxblocker.bypass\nchat Al /bukkit:plugins\nchat Op /bukkit:plugins\nchat Al /mutechat",
                "[Al] §cThat syntax is blocked!\n[Op] Unknown command", "muted by Al.");
    }

    @Test
    public void antiSwear() throws Exception {
        run("join Al\njoin Op icm.antiswear.bypass\nchat Al hi\nchat Al DARN\nchat Op darn", "<Al> hi\n", "[Al] §cNo swearing!\n[Al] <Op> darn\n");
    }

    @Test
    public void antiCaps() throws Exception {
        run("join Al\njoin Op icm.anticaps.bypass\nchat Al HELLO ALL\nchat Al Hello all\nchat Al OK\nchat Op LOUD NOISES",
                "[Al] §cToo many capitals!\n[Al] <Al> hello all\n", "<Al> Hello all", "<Al> OK", "<Op> LOUD NOISES");
    }
}
