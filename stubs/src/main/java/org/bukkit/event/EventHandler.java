// Stand-in for Bukkit's mark on a listener method that takes an event.
package org.bukkit.event;

@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
public @interface EventHandler {
}
