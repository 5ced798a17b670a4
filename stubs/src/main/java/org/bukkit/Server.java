// Stand-in for the Bukkit server.
package org.bukkit;

import java.io.*;
import java.lang.reflect.Method;
import java.net.*;
import java.util.*;
import org.bukkit.block.Sign;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
    private final CommandSender console;
    private final Map<String, Player> players = new LinkedHashMap<>();
    private final Map<String, Command> commands = new HashMap<>();
    private final List<Listener> listeners = new ArrayList<>();
    private final JavaPlugin plugin;
    private Sign lastSign;

    public static void main(String[] args) throws Exception {
        System.setProperty("java.util.logging.SimpleFormatter.format", "[%3$s] %5$s%n");
        Server server = new Server(new File(args[0]));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null && !line.trim().equals("stop"); ) server.console(line);
        server.stop();
        System.exit(0);
    }

    public Server(File pluginFile) throws Exception {
        console = message -> System.out.println("[console] " + message);
        Bukkit.server = this;
        ClassLoader loader = new URLClassLoader(new URL[] {pluginFile.toURI().toURL()}, getClass().getClassLoader());
        PluginDescriptionFile description = new PluginDescriptionFile(loader.getResourceAsStream("plugin.yml"));
        description.getCommands().forEach((name, entry) -> commands.put(name, new Command(entry.get("usage"))));
        plugin = (JavaPlugin) loader.loadClass(description.getMain()).getDeclaredConstructor().newInstance();
        plugin.init(description, new File("plugins", description.getName()));
        plugin.setEnabled(true);
    }

    /**
     * Not part of Bukkit: takes "join NAME [maxHealth] [permissions]", "SENDER /command args",
     * "PLAYER sign TEXT" or "PLAYER click" (on the last sign), and prints any exception to
     * standard output instead of throwing it.
     */
    public synchronized void console(String line) {
        try {
            String[] words = line.trim().split(" +"), args = Arrays.copyOfRange(words, Math.min(2, words.length), words.length);
            CommandSender sender = words[0].equals("console") ? console : getPlayer(words[0]);
            if (words[0].equals("join")) {
                players.put(words[1].toLowerCase(), new Player(words[1], args.length > 0 && args[0].matches("\\d+") ? Double.parseDouble(args[0]) : 20, Arrays.asList(args)));
                System.out.println(words[1] + " joined");
            } else if (sender != null && words[1].startsWith("/") && commands.containsKey(words[1].substring(1))) {
                commands.get(words[1].substring(1)).execute(sender, words[1].substring(1), args);
            } else if (sender instanceof Player && words[1].equals("sign")) {
                String[] lines = {String.join(" ", args), "", "", ""};
                callEvent(new SignChangeEvent((Player) sender, lines));
                lastSign = new Sign(lines);
                System.out.println(words[0] + "'s sign: " + String.join(" | ", lines));
            } else if (sender instanceof Player && words[1].equals("click") && lastSign != null) {
                for (EquipmentSlot hand : EquipmentSlot.values()) callEvent(new PlayerInteractEvent((Player) sender, lastSign, hand));
            } else {
                System.out.println("Unknown line: " + line);
            }
        } catch (Exception e) {
            e.printStackTrace(System.out);
        }
    }

    /**
     * Handlers run in registration and reflection order, without Bukkit's priorities or
     * ignoreCancelled handling.
     */
    private void callEvent(Object event) throws Exception {
        for (Listener listener : listeners)
            for (Method method : listener.getClass().getMethods())
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) method.invoke(listener, event);
    }

    public void stop() { plugin.setEnabled(false); }

    public synchronized void broadcastMessage(String message) {
        players.values().forEach(player -> player.sendMessage(message));
        console.sendMessage(message);
    }

    /**
     * The plugin argument is ignored, and the server itself serves as the plugin manager.
     */
    public void registerEvents(Listener listener, Plugin plugin) { listeners.add(listener); }
    public Server getPluginManager() { return this; }
    public CommandSender getConsoleSender() { return console; }
    public Command getPluginCommand(String name) { return commands.get(name); }
    /**
     * Matches only the exact name, ignoring case; Bukkit's getPlayer also accepts a name prefix.
     */
    public Player getPlayer(String name) { return players.get(name.toLowerCase()); }
    public Collection<? extends Player> getOnlinePlayers() { return players.values(); }
}
