/*
 * Fetches a version string in a scheduler task and passes its first whitespace-separated token to
 * the caller's consumer, which therefore runs on that task rather than on the caller's thread.
 */
package me.talvalor.healandfeed.utils;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

import java.io.IOException;
import java.net.URL;
import java.util.Scanner;
import java.util.function.Consumer;

/**
 * Reads the published version off the main thread from healandfeed.update-url plus the resource id.
 */
public class UpdateChecker {

    private final JavaPlugin plugin;
    private final int resourceId;

    public UpdateChecker(JavaPlugin plugin, int resourceId) {
        this.plugin = plugin;
        this.resourceId = resourceId;
    }

    public void getVersion(Consumer<String> consumer) {
        Bukkit.getScheduler().runTaskAsynchronously(plugin, () -> {
            // The id is appended as plain text: with the base set to the plugins folder URI, id
            // 64453 reads the file plugins/64453.
            String url = System.getProperty("healandfeed.update-url", "https://api.spigotmc.org/legacy/update.php?resource=") + resourceId;
            try (Scanner scanner = new Scanner(new URL(url).openStream())) {
                // An empty response and an IOException both leave the consumer uncalled.
                if (scanner.hasNext()) {
                    consumer.accept(scanner.next());
                }
            } catch (IOException exception) {
                plugin.getLogger().info("Cannot look for updates: " + exception.getMessage());
            }
        });
    }
}
