package me.talvalor.healandfeed;

import org.bukkit.Server;
import org.bukkit.scheduler.BukkitTask;
import org.junit.Before;
import org.junit.Test;

import java.io.*;
import java.nio.file.*;
import java.util.Comparator;

import static org.junit.Assert.assertEquals;

// Plays console lines (split at ";"); the output, without colour codes, must hold each text, or not one that starts with "!".
public class HealAndFeedTest {

    final ByteArrayOutputStream output = new ByteArrayOutputStream();
    /**
     * update is the file the update check reads once id 64453 is appended to the plugins folder
     * URI set in clean.
     */
    final Path data = Paths.get("plugins"), config = data.resolve("HealAndFeed/config.yml"), update = data.resolve("64453");
    Server server;

    @Before
    public void clean() throws Exception {
        // Walking in reverse path order deletes children before their folders, since a folder can
        // only be removed once it is empty.
        if (Files.exists(data)) Files.walk(data).sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
        Files.createDirectories(config.getParent());
        // Turns off bStats' check that its classes were relocated into the plugin's own package.
        System.setProperty("bstats.relocatecheck", "false");
        // Points the update check at the local plugins folder, so tests publish a version by
        // writing a file instead of reaching the network.
        System.setProperty("healandfeed.update-url", data.toUri().toString());
        System.setOut(new PrintStream(output, true, "UTF-8"));
    }

    void check(String lines, String... texts) throws Exception {
        // Starting the server enables the plugin, so the first check of a test also captures the
        // startup output.
        if (server == null) server = new Server(new File("target/classes"));
        for (String line : lines.split(";")) server.console(line);
        // Stub BukkitTask threads start at once; joining each live one (up to 5 s) lets
        // asynchronous work such as the update check print before the output is read.
        for (Thread thread : Thread.getAllStackTraces().keySet()) if (thread instanceof BukkitTask) thread.join(5000);
        // Drops each section sign together with the code character after it, so colour codes
        // cannot split the expected text.
        String out = output.toString("UTF-8").replaceAll("\u00a7.", "");
        output.reset();
        // The failure message is the whole output followed by the text; every "!" is stripped
        // before searching, so "[S] Reload completed!" is looked up as "[S] Reload completed", and
        // "!health" passes only if "health" is absent.
        for (String text : texts) assertEquals(out + text, !text.startsWith("!"), out.contains(text.replace("!", "")));
    }

    @Test
    public void startAndStop() throws Exception {
        // An empty line list only starts the server, plus one "Unknown line" echo, so this checks
        // the startup output.
        check("", "enabled on version 1.5");
        assertEquals(new String(Files.readAllBytes(Paths.get("src/main/resources/config.yml"))), new String(Files.readAllBytes(config)));
        // bStats must have written its own config with a 36-character server id.
        assertEquals(true, new String(Files.readAllBytes(data.resolve("bStats/config.yml"))).matches("(?s).*serverUuid: [-0-9a-f]{36}.*"));
        // The same server is kept, so the next check sees only the disable output.
        server.stop();
        check("", "disabled on version 1.5");
    }

    @Test
    public void updateNoticeOnlyForAnotherVersion() throws Exception {
        Files.write(update, "1.6".getBytes());
        check("", "[console] [HealAndFeed] There is a new update available.", "[console] [HealAndFeed] https://");
        Files.write(update, "1.5".getBytes());
        // Clearing server makes the next check start a fresh one, so the update check runs again
        // against the new file.
        server = null;
        check("", "!new update");
        // With no file the read fails and is only logged, so no notice appears.
        Files.delete(update);
        server = null;
        check("", "!new update");
    }

    @Test
    public void heal() throws Exception {
        // The leading 16 gives S a maximum health of 16 and a starting health of 8, so /heal must
        // raise it 8.0 -> 16.0.
        check("join S 16 healandfeed.heal;S /heal", "S health 8.0 -> 16.0", "S food 6 -> 20", "S saturation 2.0 -> 20.0", "[S] You have been healed.");
    }

    @Test
    public void healBranches() throws Exception {
        // The lower-case "a" still finds A, and "!S health" checks that only the target is healed.
        check("join S healandfeed.heal.others;join A 30;S /heal a", "A health 15.0 -> 30.0", "[A] You have been healed by S.", "[S] You healed A.", "!S health");
        check("S /heal B", "[S] That player is not online.");
        check("S /heal S", "S health", "[S] You have been healed.");
        // S holds only healandfeed.heal.others, so a plain /heal is refused.
        check("S /heal;A /heal S;console /heal", "[S] You do not have", "[A] You do not have", "[console] Only players", "!health");
    }

    @Test
    public void feed() throws Exception {
        check("join S healandfeed.feed.others;join A;S /feed A", "A food 6 -> 20", "A saturation 2.0 -> 20.0", "[A] You have been fed by S.", "[S] You fed A.", "!health");
    }

    @Test
    public void feedBranches() throws Exception {
        check("join S healandfeed.feed;join A;S /feed", "S food 6 -> 20", "S saturation", "[S] You have been fed.", "!health");
        // S holds only healandfeed.feed, which does not cover feeding another player.
        check("S /feed A;A /feed;console /feed", "[S] You do not have", "[A] You do not have", "[console] Only players", "!food");
        // Joining S again replaces the stored player, so S now has the other permission.
        check("join S healandfeed.feed.others;S /feed B", "[S] That player is not online.");
    }

    @Test
    public void healAndFeed() throws Exception {
        check("join S;S /healandfeed", "[S] = /healandfeed reload - reloads the config");
    }

    @Test
    public void healAndFeedBranches() throws Exception {
        check("join S;S /healandfeed about", "[S] = The current version of the plugin is 1.5", "!<player>");
        // An unknown subcommand must send S nothing at all.
        check("S /healandfeed heal", "![S]");
        check("S /healandfeed reload;console /healandfeed", "[S] You do not have", "!Reload", "[console] Only players");
    }

    @Test
    public void editedConfigIsKeptAndReloadRereadsIt() throws Exception {
        // Written before the server starts, so this file must survive startup; keys it lacks, such
        // as the reload message, come from the jar's default config.
        Files.write(config, "heal-successful: Kept".getBytes());
        check("join S healandfeed.heal healandfeed.reload;S /healandfeed reload;S /heal", "[S] Kept");
        Files.write(config, "heal-successful: Read".getBytes());
        check("S /healandfeed reload;S /heal", "[S] Reload completed!", "[S] Read");
    }

    @Test
    public void signCreation() throws Exception {
        // The mixed-case "[hEAL]" must be recognised and rewritten as "[Heal]".
        check("join S healandfeed.sign;S sign [hEAL];S sign [feed]", "sign: [Heal] | Right-click | to heal", "sign: [Feed] | Right-click | to eat");
        // Without healandfeed.sign the header stays as written and the other lines stay blank.
        check("join A;A sign [Heal]", "sign: [Heal] |  |");
    }

    @Test
    public void signUse() throws Exception {
        check("join S healandfeed.sign;join A 16;S sign [Feed];A click", "A food 6 -> 20", "A saturation 2.0 -> 20.0", "[A] The sign fed you.", "!health");
        check("S sign [Heal];A click", "A health 8.0 -> 16.0", "[A] The sign healed you.");
        // A sign without a recognised header must leave A's stats alone; "!A " rejects any "A
        // health" or "A food" line.
        check("S sign Hello;A click", "!A ");
    }
}
