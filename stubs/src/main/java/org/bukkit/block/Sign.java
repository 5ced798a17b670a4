// Stand-in for a placed sign.
package org.bukkit.block;

public class Sign {
    private final String[] lines;

    public Sign(String[] lines) { this.lines = lines; }

    /**
     * Returns this object, whereas Bukkit's getState gives a fresh snapshot.
     */
    public Sign getState() { return this; }
    public String getLine(int index) { return lines[index]; }
}
