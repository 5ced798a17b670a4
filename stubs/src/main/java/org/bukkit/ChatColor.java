// Stand-in for Bukkit's chat colours.
package org.bukkit;

public enum ChatColor {
    GREEN('a'), RED('c'), YELLOW('e'), BOLD('l');

    private final char code;

    ChatColor(char code) { this.code = code; }

    @Override
    public String toString() { return "\u00a7" + code; }

    /**
     * Unlike Bukkit, this keeps the case of the code letter instead of lowercasing it.
     */
    public static String translateAlternateColorCodes(char alternate, String text) { return text.replaceAll("\\" + alternate + "([0-9a-fk-orA-FK-OR])", "\u00a7$1"); }
}
