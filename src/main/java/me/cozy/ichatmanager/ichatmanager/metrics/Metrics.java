/*
 * Thin subclasses that pass their arguments unchanged to the bStats Bukkit Metrics and SimplePie
 * constructors and override nothing, so both behave exactly as the bStats classes.
 */
package me.cozy.ichatmanager.ichatmanager.metrics;

import java.util.concurrent.Callable;

import org.bukkit.plugin.java.JavaPlugin;

/** bStats, with its SimplePie nested. */
public class Metrics extends org.bstats.bukkit.Metrics {

    public Metrics(JavaPlugin plugin, int serviceId) {
        super(plugin, serviceId);
    }

    public static class SimplePie extends org.bstats.charts.SimplePie {

        public SimplePie(String chartId, Callable<String> callable) {
            super(chartId, callable);
        }
    }
}
